package app.callbacks;

import app.listeners.HearThroughToggleListener;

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
        ((HearThroughToggleListener) this.target).fragment.hearThroughToggle.setChecked(true);
    }
}
