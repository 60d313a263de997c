/*
 * Builds pool views from the holder's context, choosing among three view classes by viewType: 0,
 * 1, or any other value.
 */
package ui.widgets;

import android.view.View;

import viewpool.ViewFactory;

public final class ViewFactoryF implements ViewFactory {
    public final int viewType;
    public final ContextHolder holder;

    public ViewFactoryF(ContextHolder holder, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
    }

    @Override
    public final View createView() {
        switch (this.viewType) {
            case 0: {
                return new U3.r_2(this.holder.context);
            }
            case 1: {
                return new U3.h_2(this.holder.context);
            }
            // Any viewType other than 0 or 1, negative values included, lands here instead of
            // being rejected.
            default: {
                return new U3.j_2(this.holder.context);
            }
        }
    }
}
