package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches are consumed while the main switch is off, which blocks interaction.
 */
public final class RecordingTouchBlocker implements View.OnTouchListener {

    public final VolumeFragment fragment;

    public RecordingTouchBlocker(VolumeFragment boosterFragment) {
        this.fragment = boosterFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return !this.fragment.boostToggle.isChecked();
    }
}
