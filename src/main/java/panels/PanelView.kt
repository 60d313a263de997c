/*
 * Controller holds a panel's state; setState replaces it whole, and the state getter returns it as
 * stored.
 */
package panels

import android.content.Context
import android.widget.FrameLayout

/** A panel whose state its controller keeps. */
class PanelView(context: Context, val controller: Controller) : FrameLayout(context) {
    class Controller(private var current: PanelState) {
        val state: PanelState
            get() = current

        fun setState(state: PanelState) {
            current = state
        }
    }
}
