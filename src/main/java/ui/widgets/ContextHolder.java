package ui.widgets;

import android.content.Context;

/** Keeps the context that the view factories build their views with. */
public final class ContextHolder {
    /**
     * Final, so every factory builds with the one context passed in.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
