package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.Monetization;

import headphones.volumebooster.loud.components.RecordingService;

/**
 * Starts or stops saving in RecordingService when the switch changes.
 */
public final class RecordingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final VolumeFragment fragment;

    public RecordingToggleListener(VolumeFragment boosterFragment) {
        this.fragment = boosterFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VolumeFragment boosterFragment = this.fragment;
        if (z) {
            // Recording needs the main switch, which is turned on first. This branch then returns
            // without sending a start command.
            if (!boosterFragment.boostToggle.isChecked()) {
                boosterFragment.boostToggle.setChecked(true);
                return;
            }
            Context context = boosterFragment.requireContext();
            int[] frequencies = RecordingService.bandFrequencies;
            Intent intent = new Intent(context, RecordingService.class);
            intent.setAction("ACTION_START_SAVING");
            context.startService(intent);
            return;
        }
        // Turning off sends the stop command and then shows an interstitial ad.
        Context context = boosterFragment.requireContext();
        int[] frequencies = RecordingService.bandFrequencies;
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_STOP_SAVING");
        context.startService(intent);
        Monetization.showInterstitial((AppCompatActivity) boosterFragment.requireActivity());
    }
}
