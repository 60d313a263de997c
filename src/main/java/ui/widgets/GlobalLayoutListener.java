/*
 * Dismisses a FloatingViewController once its anchor view is no longer visible. The check runs on
 * every global layout pass of the view tree, but only while the controller is showing.
 */
package ui.widgets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatingViewController owner;

    public GlobalLayoutListener(FloatingViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        FloatingViewController controller = this.owner;
        boolean showing = controller.isShowing;
        // A controller that is not showing is left alone, so dismiss is only called while it is
        // showing.
        if (!showing) {
            return;
        }
        int visibility = controller.anchor.getVisibility();
        // Any anchor visibility other than VISIBLE, hidden or gone, dismisses the controller.
        if (visibility != View.VISIBLE) {
            controller.dismiss();
        }
    }
}
