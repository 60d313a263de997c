/*
 * A click listener that picks its behaviour from a fixed action number. Action 0 drives the main
 * screen's drawer and pager. Every other value hands the click and the view to a static method on
 * the inspector activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import headphones.volumebooster.loud.components.MainActivity;

/**
 * Action 0 expects a MainActivity host and any other action expects an
 * IntegrationInspectorActivity host. A mismatched host throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Activity host;

    public ActionClickListener(Activity activity, int action) {
        this.action = action;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity activity = (MainActivity) this.host;
                activity.drawerLayout.closeDrawers();
                // The drawers are closed first, then the pager moves to page index 2 with a smooth
                // scroll.
                activity.pager.setCurrentItem(2, true);
                break;
            default:
                // Every non-zero action, not just 1, takes this path.
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.host, view);
                break;
        }
    }
}
