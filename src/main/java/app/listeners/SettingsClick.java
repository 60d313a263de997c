/*
 * One click listener type for SettingsActivity with two behaviours, picked by the action code.
 */
package app.listeners;

import android.view.View;

import headphones.volumebooster.loud.components.SettingsActivity;

public final class SettingsClick implements View.OnClickListener {
    public final int action;

    public final SettingsActivity activity;

    public SettingsClick(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 runs the activity's back handling; any other code passes the activity to a_2.a.
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                com.zipoapps.premiumhelper.d_2.a_2.a(activity);
                return;
        }
    }
}
