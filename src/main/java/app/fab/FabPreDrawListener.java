/*
 * Supplies a pre-draw listener that keeps no fields; its constructor discards the d_2 argument, so
 * onPreDraw has no state to consult.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public FabPreDrawListener(d_2 owner) {
    }

    // Always throws a NullPointerException.
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        throw null;
    }
}
