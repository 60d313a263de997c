// Stand-in for the premium helper's thumbs-up rate dialog (obfuscated, com.zipoapps): a plain view
// whose buttons run the app's handlers for it; called members only.
package com.zipoapps.premiumhelper.ui.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.listeners.ClickActions
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler

class e_2 : DialogFragment() {
    /** Set once the user chose to rate. */
    var d = false
    /** Runs when the dialog is dismissed. */
    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "Rate"; setOnClickListener(ClickDispatcher(this@e_2, 5)) })
            addView(Button(context).apply { text = "No thanks"; setOnClickListener(ClickHandler(this@e_2, 6)) })
            addView(Button(context).apply { text = "Later"; setOnClickListener(ClickActions(this@e_2, 3)) })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }
}
