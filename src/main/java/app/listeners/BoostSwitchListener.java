package app.listeners;

import android.widget.CompoundButton;

import app.helpers.PermissionHelper;

import headphones.volumebooster.loud.components.MainActivity;

/**
 * Turns the feature on only when the permission is granted; otherwise it asks for the permission.
 */
public final class PremiumToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final VolumeFragment fragment;

    public PremiumToggleListener(VolumeFragment boosterFragment) {
        this.fragment = boosterFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VolumeFragment boosterFragment = this.fragment;
        if (z) {
            PermissionHelper permissionHelper = ((MainActivity) boosterFragment.requireActivity()).permissionHelper;
            // The switch is reset and the feature kept off until the callback runs after the
            // grant.
            if (!permissionHelper.requester.isGranted()) {
                boosterFragment.powerSwitch.setChecked(false);
                boosterFragment.setServiceRunning(false);
                permissionHelper.callback = new CallbackAdapter(boosterFragment);
                permissionHelper.requester.request();
                return;
            }
            boosterFragment.setServiceRunning(true);
            return;
        }
        boosterFragment.setServiceRunning(false);
    }
}
