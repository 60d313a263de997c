package actions

import android.view.View
import dropdown.DropdownView

object ActionUtils {
    /** Anchors the dropdown's popup at [anchor]. */
    fun attach(view: DropdownView, anchor: View) {
        view.popup.anchorView = anchor
    }
}
