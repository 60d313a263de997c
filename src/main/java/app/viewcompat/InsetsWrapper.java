package app.viewcompat;

import android.view.WindowInsets;

/** Window insets seen through their system-window sides. */
public final class InsetsWrapper {
    public final WindowInsets impl;

    public InsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.getSystemWindowInsetLeft();
    }

    public int top() {
        return impl.getSystemWindowInsetTop();
    }

    public int right() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public InsetsWrapper replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsWrapper(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
