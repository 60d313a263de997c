/*
 * Reacts to the virtualizer dial like the bass listener: a 50 ms vibration, the percent on
 * virtualizerText, and an ACTION_SET_VIRTUALIZER command to RecordingService.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import headphones.volumebooster.loud.components.RecordingService;
import headphones.volumebooster.loud.ui.CircleSeekBar;

public final class VirtualizerChangeListener implements CircleSeekBar.OnProgressChangeListener {

    public final EqualizerFragment fragment;

    public VirtualizerChangeListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // headphones.volumebooster.loud.ui.CircleSeekBar.OnProgressChangeListener
    public final void onProgressChanged(int percent) {
        fragment.vibrator.vibrate(50L);
        fragment.virtualizerText.setText(percent + "%");
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_SET_VIRTUALIZER");
        // Half the percent is sent, rounded down: 41% sends 20, matching the doubling of
        // virtualizerStrength in EqualizerFragment.
        intent.putExtra("EXTRA_VIRTUALIZER_VALUE", percent / 2);
        context.startService(intent);
    }
}
