package app.viewcompat;

import android.view.View;

public final class ContentInserter {
    /** Lets the view itself apply the insets. */
    public static InsetsWrapper applyInsets(View view, InsetsWrapper insets) {
        return new InsetsWrapper(view.onApplyWindowInsets(insets.impl));
    }

    /** Sends the insets down the view and its children. */
    public static InsetsWrapper dispatchInsets(View view, InsetsWrapper insets) {
        return new InsetsWrapper(view.dispatchApplyWindowInsets(insets.impl));
    }
}
