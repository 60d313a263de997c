package app.viewcompat;

import android.view.View;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsListener {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);
}
