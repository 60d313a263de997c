package app.listeners;

import android.content.Context;
import android.content.Intent;

import headphones.volumebooster.loud.components.RecordingService;
import headphones.volumebooster.loud.ui.CircleSeekBar;

/**
 * Sends virtualizer changes to RecordingService, with a short vibration and an updated label.
 */
public final class VirtualizerChangeListener implements CircleSeekBar.OnProgressChangeListener {

    public final EqualizerFragment fragment;

    public VirtualizerChangeListener(EqualizerFragment equalizerFragment) {
        this.fragment = equalizerFragment;
    }

    @Override // headphones.volumebooster.loud.ui.CircleSeekBar.OnProgressChangeListener
    public final void onProgressChanged(int i) {
        EqualizerFragment equalizerFragment = this.fragment;
        equalizerFragment.vibrator.vibrate(50L);
        equalizerFragment.virtualizerText.setText(i + "%");
        Context context = equalizerFragment.requireContext();
        int[] frequencies = RecordingService.bandFrequencies;
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_SET_VIRTUALIZER");
        // Halved just like bass: 60% shown is sent as 30, and the fragment multiplies by 2 to
        // display it.
        intent.putExtra("EXTRA_VIRTUALIZER_VALUE", i / 2);
        context.startService(intent);
    }
}
