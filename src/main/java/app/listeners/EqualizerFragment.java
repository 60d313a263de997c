/*
 * Builds the equalizer screen from the static levels in RecordingService and wires each control to
 * a listener that sends changes back to that service. onCreateView inflates five band rows, sets
 * the bass and virtualizer dials and fills the preset spinner, whose item order gives the
 * positions EqualizerPresetListener switches on. onResume copies bandLevels onto the band bars
 * again, so the bars show the levels the service holds at that moment.
 */
package app.listeners;

import android.content.Context;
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

public class EqualizerFragment extends Fragment {

    /**
     * Filled in band order in onCreateView, so index i is band i for the preset and resume code.
     */
    public final ArrayList<VerticalSeekBar> bandSeekBars = new ArrayList<>();
    public final ArrayList<String> presetNames = new ArrayList<>();

    public Vibrator vibrator;
    public LinearLayout bandsContainer;

    public CircleSeekBar bassSeekBar;

    public CircleSeekBar virtualizerSeekBar;
    public TextView bassText;
    public TextView virtualizerText;
    public Spinner presetSpinner;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_equalizer, null);
        this.bandsContainer = view.findViewById(R.id.eqContainer);
        this.bassSeekBar = view.findViewById(R.id.bassCircle);
        this.virtualizerSeekBar = view.findViewById(R.id.virtualizerCircle);
        this.bassText = view.findViewById(R.id.bassText);
        this.virtualizerText = view.findViewById(R.id.virtualizerText);
        this.presetSpinner = view.findViewById(R.id.presetSpinner);
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Clearing first keeps the list to the five bars of this view when the view is created
        // again.
        this.bandSeekBars.clear();
        // Five bands, so RecordingService.bandFrequencies and bandLevels must each hold at least
        // five entries.
        for (int i = 0; i < 5; i++) {
            View bandView = getLayoutInflater().inflate(R.layout.item_eq_band, null);
            TextView textView = bandView.findViewById(R.id.freqLabel);
            textView.setText(RecordingService.bandFrequencies[i] + "HZ");
            VerticalSeekBar verticalSeekBar = bandView.findViewById(R.id.eqSeekBar);
            verticalSeekBar.setMax(100);
            verticalSeekBar.setOnSeekBarChangeListener(new EqualizerSeekListener(this, i));
            // The listener is attached before this setProgress, so any change event the initial
            // value raises is sent to the service too.
            verticalSeekBar.setProgress(RecordingService.bandLevels[i]);
            this.bandSeekBars.add(verticalSeekBar);
            this.bandsContainer.addView(bandView);
        }
        // Dials show double the service strength: a bassStrength of 30 shows 60, and the listeners
        // halve it again on the way back.
        this.bassSeekBar.setCurrentProgress(RecordingService.bassStrength * 2);
        this.bassSeekBar.setSeekBarChangeListener(new BassChangeListener(this));
        this.virtualizerSeekBar.setCurrentProgress(RecordingService.virtualizerStrength * 2);
        this.virtualizerSeekBar.setSeekBarChangeListener(new VirtualizerChangeListener(this));
        ArrayList<String> names = this.presetNames;
        // Positions 0 to 4 follow this order: normal, classical, vocal, rock, bass.
        names.clear();
        names.add(getString(R.string.preset_normal));
        names.add(getString(R.string.preset_classical));
        names.add(getString(R.string.preset_vocal));
        names.add(getString(R.string.preset_rock));
        names.add(getString(R.string.preset_bass));
        this.presetSpinner.setAdapter(new DropdownAdapter(requireContext(), R.layout.item_preset, R.id.presetText, names));
        this.presetSpinner.setOnItemSelectedListener(new EqualizerPresetListener(this));
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        int band = 0;
        for (VerticalSeekBar bar : this.bandSeekBars) {
            bar.setProgress(RecordingService.bandLevels[band]);
            band++;
        }
    }
}
