package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import headphones.volumebooster.loud.ui.VerticalSeekBar;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Applies a preset to the five band seek bars, and each setProgress call then reaches the service
 * through the seek listeners.
 */
public final class EqualizerPresetListener implements AdapterView.OnItemSelectedListener {

    public final EqualizerFragment fragment;

    public EqualizerPresetListener(EqualizerFragment equalizerFragment) {
        this.fragment = equalizerFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        ArrayList arrayList = this.fragment.bandSeekBars;
        // Positions 1 to 4 are fixed curves that assume at least five bars exist; any higher
        // position changes nothing.
        if (i != 0) {
            if (i == 1) {
                ((VerticalSeekBar) arrayList.get(0)).setProgress(60);
                ((VerticalSeekBar) arrayList.get(1)).setProgress(50);
                ((VerticalSeekBar) arrayList.get(2)).setProgress(45);
                ((VerticalSeekBar) arrayList.get(3)).setProgress(55);
                ((VerticalSeekBar) arrayList.get(4)).setProgress(55);
                return;
            }
            if (i == 2) {
                ((VerticalSeekBar) arrayList.get(0)).setProgress(45);
                ((VerticalSeekBar) arrayList.get(1)).setProgress(55);
                ((VerticalSeekBar) arrayList.get(2)).setProgress(65);
                ((VerticalSeekBar) arrayList.get(3)).setProgress(50);
                ((VerticalSeekBar) arrayList.get(4)).setProgress(40);
                return;
            }
            if (i == 3) {
                ((VerticalSeekBar) arrayList.get(0)).setProgress(70);
                ((VerticalSeekBar) arrayList.get(1)).setProgress(60);
                ((VerticalSeekBar) arrayList.get(2)).setProgress(45);
                ((VerticalSeekBar) arrayList.get(3)).setProgress(60);
                ((VerticalSeekBar) arrayList.get(4)).setProgress(70);
                return;
            }
            if (i == 4) {
                ((VerticalSeekBar) arrayList.get(0)).setProgress(80);
                ((VerticalSeekBar) arrayList.get(1)).setProgress(50);
                ((VerticalSeekBar) arrayList.get(2)).setProgress(55);
                ((VerticalSeekBar) arrayList.get(3)).setProgress(65);
                ((VerticalSeekBar) arrayList.get(4)).setProgress(50);
                return;
            }
            return;
        }
        // Position 0 sets every band to 50, the midpoint of the 0 to 100 range.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((SeekBar) it.next()).setProgress(50);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
