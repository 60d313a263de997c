/*
 * Builds pool views from the holder's context with two view classes: viewType 0 selects the first
 * and every other value the second.
 */
package ui.widgets;

import android.view.View;

import viewpool.ViewFactory;

public final class ViewFactoryH implements ViewFactory {
    public final int viewType;
    public final ContextHolder holder;

    public ViewFactoryH(ContextHolder holder, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
    }

    @Override
    public final View createView() {
        switch (this.viewType) {
            case 0: {
                return new U3.k_2(this.holder.context);
            }
            // Unknown and negative types also land here, with no error.
            default: {
                return new U3.y_2(this.holder.context);
            }
        }
    }
}
