package panels

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

/** A button that runs its callback when clicked (through the click listener set on it). */
class CallbackButton(context: Context, val callback: () -> Unit) : AppCompatButton(context)
