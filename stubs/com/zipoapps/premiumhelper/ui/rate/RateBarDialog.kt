// Stand-in for the premium helper's star rate dialog (com.zipoapps): a plain view whose buttons run
// the app's handlers for it; called members only.
package com.zipoapps.premiumhelper.ui.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.listeners.ClickRouter
import app.listeners.ClickListener

class RateBarDialog : DialogFragment() {
    /** Set once the user chose to rate. */
    var d = false
    /** Runs when the dialog is dismissed. */
    var callback: (() -> Unit)? = null

    /** No clue to its work (rating, action): no-op. */
    fun b(rating: Int, action: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "Rate"; setOnClickListener(ClickRouter(this@RateBarDialog, 4)) })
            addView(Button(context).apply { text = "Later"; setOnClickListener(ClickListener(this@RateBarDialog, 4)) })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }
}
