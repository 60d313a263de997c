package dropdown

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/** A text view that opens its popup list; selection is the view of the chosen item, if any. */
class DropdownView(context: Context) : AppCompatTextView(context) {
    val popup = ListPopupWindow(context)
    /**
     * This is null while nothing is chosen; it holds a view, not an index or an item.
     */
    var selection: View? = null
}
