/*
 * Forwards one band's level to RecordingService as an ACTION_SET_EQUALIZER command carrying the
 * band index and the progress.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import headphones.volumebooster.loud.components.RecordingService;

public final class EqualizerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EqualizerFragment fragment;
    public final int bandIndex;

    public EqualizerSeekListener(EqualizerFragment fragment, int bandIndex) {
        this.fragment = fragment;
        this.bandIndex = bandIndex;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("ACTION_SET_EQUALIZER");
        intent.putExtra("EXTRA_EQUALIZER_INDEX", this.bandIndex);
        intent.putExtra("EXTRA_EQUALIZER_VALUE", progress);
        context.startService(intent);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
