package app.listeners;

import android.media.AudioManager;

import headphones.volumebooster.loud.ui.CircleSeekBar;

/**
 * Sets the music stream volume and updates the percent label.
 */
public final class VolumeChangeListener implements CircleSeekBar.OnProgressChangeListener {

    public final VolumeFragment fragment;
    public final AudioManager audioManager;

    public VolumeChangeListener(VolumeFragment fragment, AudioManager audioManager) {
        this.fragment = fragment;
        this.audioManager = audioManager;
    }

    @Override // headphones.volumebooster.loud.ui.CircleSeekBar.OnProgressChangeListener
    public final void onProgressChanged(int volume) {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
        // The label is updated only while hear-through is on.
        if (fragment.hearThroughToggle.isChecked()) {
            int percent = (int) ((fragment.volumeBar.getCurrentProgress() / fragment.volumeBar.getMax()) * 100.0f);
            fragment.percentText.setText(percent + "%");
        }
    }
}
