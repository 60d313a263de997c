package app.callbacks;

import app.listeners.RecordingToggleListener2;

import prompts.PromptDialog;

/**
 * Runs after the permissions were granted for the hear-through toggle: it turns the toggle on, and
 * its listener then starts the service.
 */
public final class PermissionCallback implements PromptDialog.Listener {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void enableSwitch() {
        ((RecordingToggleListener2) this.target).fragment.boostToggle.setChecked(true);
    }
}
