/*
 * Touch gate that looks at VolumeFragment's savingToggle and the premium check before letting a
 * touch through to the view.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.premium.InAppPurchaseActivity;

/**
 * A touch-down on the unchecked saving toggle, without premium, shows an offer and consumes the
 * touch.
 */
public final class VoiceTouchListener implements View.OnTouchListener {

    public final VolumeFragment fragment;

    public VoiceTouchListener(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touch-downs while the toggle is unchecked are examined; any other event returns
        // false so the view handles it as usual.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !fragment.savingToggle.isChecked()) {
            // Without an attached activity no offer can open, so the touch is still consumed.
            if (fragment.getActivity() == null) {
                return true;
            }
            if (!com.zipoapps.premiumhelper.d_2.b()) {
                InAppPurchaseActivity.start(fragment.requireActivity(), "voice_recognition");
                return true;
            }
        }
        return false;
    }
}
