/*
 * Applies a preset to the five band bars when the spinner selection changes; each bar whose
 * progress changes reports through its EqualizerSeekListener, which sends the level to
 * RecordingService.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import headphones.volumebooster.loud.ui.VerticalSeekBar;

import java.util.ArrayList;

public final class EqualizerPresetListener implements AdapterView.OnItemSelectedListener {

    public final EqualizerFragment fragment;

    public EqualizerPresetListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Needs all five bars in the list; get(4) throws if onCreateView has not filled it.
        ArrayList<VerticalSeekBar> bars = this.fragment.bandSeekBars;
        // Positions follow the name order in EqualizerFragment: 1 classical, 2 vocal, 3 rock, 4
        // bass; each sets fixed levels from band 0 upward, e.g. rock gives 70, 60, 45, 60, 70.
        if (position != 0) {
            if (position == 1) {
                bars.get(0).setProgress(60);
                bars.get(1).setProgress(50);
                bars.get(2).setProgress(45);
                bars.get(3).setProgress(55);
                bars.get(4).setProgress(55);
                return;
            }
            if (position == 2) {
                bars.get(0).setProgress(45);
                bars.get(1).setProgress(55);
                bars.get(2).setProgress(65);
                bars.get(3).setProgress(50);
                bars.get(4).setProgress(40);
                return;
            }
            if (position == 3) {
                bars.get(0).setProgress(70);
                bars.get(1).setProgress(60);
                bars.get(2).setProgress(45);
                bars.get(3).setProgress(60);
                bars.get(4).setProgress(70);
                return;
            }
            if (position == 4) {
                bars.get(0).setProgress(80);
                bars.get(1).setProgress(50);
                bars.get(2).setProgress(55);
                bars.get(3).setProgress(65);
                bars.get(4).setProgress(50);
                return;
            }
            // A position above 4 leaves the bars unchanged.
            return;
        }
        // Position 0, the normal preset, sets every band to the midpoint, 50 of 100.
        for (VerticalSeekBar bar : bars) {
            bar.setProgress(50);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
