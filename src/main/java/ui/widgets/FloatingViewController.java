package ui.widgets;

import android.view.View;

/** Shows a floating view over an anchor view; dismiss hides it. */
public class FloatingViewController {
    public final View anchor;
    public boolean isShowing;

    public FloatingViewController(View anchor) {
        this.anchor = anchor;
    }

    public void dismiss() {
        // Only clears the flag. The anchor stays, and a second call changes nothing.
        this.isShowing = false;
    }
}
