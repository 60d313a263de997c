package app.listeners;

import android.media.AudioManager;

import headphones.volumebooster.loud.ui.CircleSeekBar;

/**
 * Sets the music stream volume (stream 3) and updates the percent label.
 */
public final class VolumeChangeListener implements CircleSeekBar.OnProgressChangeListener {

    public final VolumeFragment fragment;
    public final AudioManager audioManager;

    public VolumeChangeListener(VolumeFragment boosterFragment, AudioManager audioManager) {
        this.fragment = boosterFragment;
        this.audioManager = audioManager;
    }

    @Override // headphones.volumebooster.loud.ui.CircleSeekBar.OnProgressChangeListener
    public final void onProgressChanged(int i) {
        // Flag 1 asks the system to show its volume UI.
        this.audioManager.setStreamVolume(3, i, 1);
        VolumeFragment boosterFragment = this.fragment;
        // The label is updated only while the main switch is on.
        if (boosterFragment.boostToggle.isChecked()) {
            int percent = (int) ((boosterFragment.volumeBar.getCurrentProgress() / boosterFragment.volumeBar.getMax()) * 100.0f);
            boosterFragment.percentText.setText(percent + "%");
        }
    }
}
