/*
 * Reacts to the bass dial: each change vibrates for 50 ms, shows the percent on bassText, and
 * sends the new strength to RecordingService as an ACTION_SET_BASS command.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import headphones.volumebooster.loud.components.RecordingService;
import headphones.volumebooster.loud.ui.CircleSeekBar;

public final class BassChangeListener implements CircleSeekBar.OnProgressChangeListener {

    public final EqualizerFragment fragment;

    public BassChangeListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // headphones.volumebooster.loud.ui.CircleSeekBar.OnProgressChangeListener
    public final void onProgressChanged(int percent) {
        fragment.vibrator.vibrate(50L);
        fragment.bassText.setText(percent + "%");
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_SET_BASS");
        // The service gets half the percent, with integer division, so 75% sends 37;
        // EqualizerFragment doubles bassStrength when it sets the dial.
        intent.putExtra("EXTRA_BASS_VALUE", percent / 2);
        context.startService(intent);
    }
}
