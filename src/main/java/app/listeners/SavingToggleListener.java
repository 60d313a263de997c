/*
 * Turns saving in RecordingService on and off from the saving toggle, sending ACTION_START_SAVING
 * or ACTION_STOP_SAVING through startService. Turning it off also asks Monetization to show an
 * interstitial on the fragment's activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.Monetization;

import headphones.volumebooster.loud.components.RecordingService;

public final class SavingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final VolumeFragment fragment;

    public SavingToggleListener(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Saving needs hear-through, which is turned on first. This branch then returns
            // without sending a start command.
            if (!fragment.hearThroughToggle.isChecked()) {
                // Checking hearThroughToggle fires that toggle's own change listener, while this
                // toggle stays checked.
                fragment.hearThroughToggle.setChecked(true);
                return;
            }
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, RecordingService.class);
            intent.setAction("ACTION_START_SAVING");
            context.startService(intent);
            return;
        }
        // The stop command is sent whether or not saving was started, and the interstitial follows
        // it; the activity must be an AppCompatActivity for the cast.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_STOP_SAVING");
        context.startService(intent);
        Monetization.showInterstitial((AppCompatActivity) fragment.requireActivity());
    }
}
