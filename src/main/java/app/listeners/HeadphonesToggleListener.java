/*
 * Saves the toggle's state, inverted, to the private preferences file named preferences under the
 * key headphones.
 */
package app.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import headphones.volumebooster.loud.components.SettingsActivity;

public final class HeadphonesToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public HeadphonesToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking the switch writes false and unchecking it writes true; apply commits the edit
        // in the background.
        this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("headphones", !isChecked).apply();
    }
}
