/*
 * Click listener that empties the speech fragment's input field whenever the view it is attached
 * to is clicked.
 */
package app.actions;

import android.view.View;

import app.listeners.SpeechFragment;

/**
 * Clears the speech field.
 */
public final class ClickCommand implements View.OnClickListener {
    public final SpeechFragment fragment;
    public final int kind;

    public ClickCommand(SpeechFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.inputField.setText("");
    }
}
