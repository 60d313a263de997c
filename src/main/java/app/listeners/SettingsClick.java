package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import headphones.volumebooster.loud.components.SettingsActivity;

/**
 * Handles two buttons: action 0 goes back, and any other value opens the zipoapps premium helper
 * flow.
 */
public final class SettingsClick implements View.OnClickListener {
    public final int action;

    public final SettingsActivity activity;

    public SettingsClick(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            // Reading SettingsActivity.state has no effect on which branch runs.
            case 0:
                int currentState = SettingsActivity.state;
                componentActivity.onBackPressed();
                return;
            default:
                int settingsState = SettingsActivity.state;
                componentActivity.getClass();
                com.zipoapps.premiumhelper.d_2.a_2.a(componentActivity);
                return;
        }
    }
}
