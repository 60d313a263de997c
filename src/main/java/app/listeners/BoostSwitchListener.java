/*
 * Starts or stops the fragment's service as the boost switch changes, but lets it start only once
 * MainActivity's permission helper reports the permission granted.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.helpers.PermissionHelper;

import headphones.volumebooster.loud.components.MainActivity;

public final class BoostSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final VolumeFragment fragment;

    public BoostSwitchListener(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            PermissionHelper permissionHelper = ((MainActivity) fragment.requireActivity()).permissionHelper;
            if (!permissionHelper.requester.isGranted()) {
                // Unchecking the switch here fires this listener again with false, which also
                // calls setServiceRunning(false); the CallbackAdapter is set on the helper before
                // request is called.
                fragment.boostSwitch.setChecked(false);
                fragment.setServiceRunning(false);
                permissionHelper.callback = new CallbackAdapter(fragment);
                permissionHelper.requester.request();
                return;
            }
            fragment.setServiceRunning(true);
            return;
        }
        fragment.setServiceRunning(false);
    }
}
