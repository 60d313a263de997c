package app.listeners;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.PermissionCallback;
import app.helpers.PermissionHelper;
import app.helpers.ServiceStopHelper;
import app.installation.DispatchRunnable;

import headphones.volumebooster.loud.R;
import headphones.volumebooster.loud.components.MainActivity;
import headphones.volumebooster.loud.components.RecordingService;
import headphones.volumebooster.loud.components.SettingsActivity;

/**
 * Turns on-the-fly recording on or off, but only after the permission checker reports granted and,
 * if the "headphones" setting is on, a headphone output is present.
 */
public final class RecordingToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final VolumeFragment fragment;

    public RecordingToggleListener2(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        VolumeFragment fragment = this.fragment;
        // The toggle is disabled at once, so repeated taps can't stack starts and stops; the
        // runnable posted below runs 500 ms later on the same view.
        fragment.boostToggle.setEnabled(false);
        fragment.boostToggle.postDelayed(new DispatchRunnable(this, 1), 500L);
        PermissionHelper permissionHelper = ((MainActivity) fragment.requireActivity()).permissionHelper;
        if (!permissionHelper.requester.isGranted()) {
            permissionHelper.callback = new PermissionCallback(this, 1);
            permissionHelper.requester.request();
            // The listener is detached while the toggle is reset to the service's real state;
            // otherwise setChecked would re-enter this method and request permission again.
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(RecordingService.isRunning(fragment.requireContext()));
            compoundButton.setOnCheckedChangeListener(this);
            return;
        }
        if (!checked) {
            Context context = fragment.requireContext();
            int[] values = RecordingService.bandFrequencies;
            context.stopService(new Intent(context, RecordingService.class));
            ServiceStopHelper.onServiceStopped((AppCompatActivity) fragment.requireActivity());
            fragment.enhancerToggle.setChecked(false);
            // Only the stop path replaces the percentage text, and it also unchecks the enhancer
            // toggle.
            fragment.percentText.setText(fragment.getString(2131886574));
            return;
        }
        Context prefsContext = fragment.requireContext();
        int settingsFlags = SettingsActivity.state;
        // A missing "headphones" preference counts as true, so by default recording needs a
        // connected headphone device.
        if (!prefsContext.getSharedPreferences("preferences", 0).getBoolean("headphones", true) || isHeadphoneConnected(fragment)) {
            RecordingService.start(fragment.requireContext());
            // The ratio is scaled to a percentage and the int cast truncates the fraction.
            int progress = (int) ((fragment.volumeBar.getCurrentProgress() / fragment.volumeBar.getMax()) * 100.0f);
            fragment.percentText.setText(progress + "%");
            // Saving is requested as a second start command, sent after the plain start.
            if (fragment.enhancerToggle.isChecked()) {
                Context serviceContext = fragment.requireContext();
                Intent intent = new Intent(serviceContext, RecordingService.class);
                intent.setAction("ACTION_START_SAVING");
                serviceContext.startService(intent);
                return;
            }
            return;
        }
        Dialog dialog = new Dialog(fragment.requireContext());
        // Feature 1 is FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(2131558485);
        // Layout -1 is MATCH_PARENT, so the transparent window covers the whole screen.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and setStatusBarColor has no
        // effect without it.
        dialog.getWindow().addFlags(Integer.MIN_VALUE);
        dialog.getWindow().setStatusBarColor(Color.parseColor("#357AC5"));
        dialog.findViewById(R.id.dialog_quit_terms_conditions).setOnClickListener(new DialogDismissClick(fragment, dialog));
        dialog.show();
    }

    private static boolean isHeadphoneConnected(VolumeFragment fragment) {
        // Type 2 is GET_DEVICES_OUTPUTS, so only output devices are checked.
        for (AudioDeviceInfo info : ((AudioManager) fragment.requireContext().getSystemService("audio")).getDevices(2)) {
            // Wired headphones or wired headset
            if (info.getType() == 4 || info.getType() == 3) {
                return true;
            }
        }
        // Otherwise a connected Bluetooth headset counts as well
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // getContext() may be null here, and then the check is false. BLUETOOTH_CONNECT must be
        // granted before the adapter is queried. Profile 1 is HEADSET and state 2 is
        // STATE_CONNECTED.
        Context context = fragment.getContext();
        return context != null && context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0
                && defaultAdapter != null && defaultAdapter.isEnabled()
                && defaultAdapter.getProfileConnectionState(1) == 2;
    }
}
