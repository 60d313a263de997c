package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches are consumed while hear-through is off, which blocks interaction.
 */
public final class RecordingTouchBlocker implements View.OnTouchListener {

    public final VolumeFragment fragment;

    public RecordingTouchBlocker(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return !this.fragment.hearThroughToggle.isChecked();
    }
}
