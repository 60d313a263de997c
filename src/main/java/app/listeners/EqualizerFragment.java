package app.listeners;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import headphones.volumebooster.loud.R;
import headphones.volumebooster.loud.components.RecordingService;
import headphones.volumebooster.loud.ui.CircleSeekBar;
import headphones.volumebooster.loud.ui.VerticalSeekBar;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Equalizer screen: five band sliders, bass and virtualizer dials, and a preset spinner.
 */
public class EqualizerFragment extends Fragment {

    public final ArrayList bandSeekBars = new ArrayList();
    public final ArrayList presetNames = new ArrayList();

    public Vibrator vibrator;
    public LinearLayout bandsContainer;

    public CircleSeekBar bassSeekBar;

    public CircleSeekBar virtualizerSeekBar;
    public TextView bassText;
    public TextView virtualizerText;
    public Spinner presetSpinner;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558490, (ViewGroup) null);
        this.bandsContainer = (LinearLayout) inflate.findViewById(R.id.eqContainer);
        this.bassSeekBar = (CircleSeekBar) inflate.findViewById(R.id.bassCircle);
        this.virtualizerSeekBar = (CircleSeekBar) inflate.findViewById(R.id.virtualizerCircle);
        this.bassText = (TextView) inflate.findViewById(R.id.bassText);
        this.virtualizerText = (TextView) inflate.findViewById(R.id.virtualizerText);
        this.presetSpinner = (Spinner) inflate.findViewById(R.id.presetSpinner);
        this.vibrator = (Vibrator) getContext().getSystemService("vibrator");
        ArrayList arrayList = this.bandSeekBars;
        // The bar list is cleared before the loop, so repeated view creation does not pile up
        // stale bars.
        arrayList.clear();
        // The count of 5 must match the length of bandFrequencies and bandLevels and the indices
        // the presets use.
        for (int i = 0; i < 5; i++) {
            View bandView = getLayoutInflater().inflate(2131558488, (ViewGroup) null);
            TextView textView = (TextView) bandView.findViewById(R.id.freqLabel);
            int[] frequencies = RecordingService.bandFrequencies;
            textView.setText(frequencies[i] + "HZ");
            VerticalSeekBar verticalSeekBar = (VerticalSeekBar) bandView.findViewById(R.id.eqSeekBar);
            verticalSeekBar.setMax(100);
            // The listener is attached before setProgress, so the initial level is also sent to
            // the service.
            verticalSeekBar.setOnSeekBarChangeListener(new EqualizerSeekListener(this, i));
            verticalSeekBar.setProgress(RecordingService.bandLevels[i]);
            arrayList.add(verticalSeekBar);
            this.bandsContainer.addView(bandView);
        }
        // Stored strengths are half of the dial value, so they are doubled here, for example 40
        // shows as 80.
        this.bassSeekBar.setCurrentProgress(RecordingService.bassStrength * 2);
        this.bassSeekBar.setSeekBarChangeListener(new BassChangeListener(this));
        this.virtualizerSeekBar.setCurrentProgress(RecordingService.virtualizerStrength * 2);
        this.virtualizerSeekBar.setSeekBarChangeListener(new VirtualizerChangeListener(this));
        String string = getString(2131886512);
        // The order of these names must follow the preset positions that EqualizerPresetListener
        // handles.
        ArrayList names = this.presetNames;
        names.clear();
        names.add(string);
        names.add(getString(2131886515));
        names.add(getString(2131886516));
        names.add(getString(2131886514));
        names.add(getString(2131886513));
        this.presetSpinner.setAdapter(new DropdownAdapter(requireContext(), 2131558632, R.id.presetText, names));
        this.presetSpinner.setOnItemSelectedListener(new EqualizerPresetListener(this));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = this.bandSeekBars;
        Iterator it = arrayList.iterator();
        int band = 0;
        while (it.hasNext()) {
            ((VerticalSeekBar) it.next()).setProgress(RecordingService.bandLevels[band]);
            band++;
        }
    }
}
