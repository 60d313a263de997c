package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.PermissionCallback;
import app.helpers.PermissionHelper;
import app.helpers.ServiceStopHelper;
import app.installation.DispatchRunnable;

import headphones.volumebooster.loud.R;
import headphones.volumebooster.loud.components.MainActivity;
import headphones.volumebooster.loud.components.RecordingService;

/**
 * Turns hear-through on or off, but only after the permission checker reports granted and,
 * if the "headphones" setting is on, a headphone output is present.
 */
public final class HearThroughToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final VolumeFragment fragment;

    public HearThroughToggleListener(VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The toggle is disabled at once, so repeated taps can't stack starts and stops; the
        // runnable posted below runs 500 ms later on the same view.
        fragment.hearThroughToggle.setEnabled(false);
        fragment.hearThroughToggle.postDelayed(new DispatchRunnable(this, 1), 500L);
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
            context.stopService(new Intent(context, RecordingService.class));
            ServiceStopHelper.onServiceStopped((AppCompatActivity) fragment.requireActivity());
            fragment.savingToggle.setChecked(false);
            // Only the stop path replaces the percentage text, and it also unchecks the saving
            // toggle.
            fragment.percentText.setText(fragment.getString(R.string.hear_through_stopped));
            return;
        }
        Context prefsContext = fragment.requireContext();
        // A missing "headphones" preference counts as true, so by default hear-through needs a
        // connected headphone device.
        if (!prefsContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("headphones", true) || isHeadphoneConnected(fragment)) {
            RecordingService.start(fragment.requireContext());
            // The ratio is scaled to a percentage and the int cast truncates the fraction.
            int progress = (int) ((fragment.volumeBar.getCurrentProgress() / fragment.volumeBar.getMax()) * 100.0f);
            fragment.percentText.setText(progress + "%");
            // Saving is requested as a second start command, sent after the plain start.
            if (fragment.savingToggle.isChecked()) {
                Context serviceContext = fragment.requireContext();
                Intent intent = new Intent(serviceContext, RecordingService.class);
                intent.setAction("ACTION_START_SAVING");
                serviceContext.startService(intent);
                return;
            }
            return;
        }
        Dialog dialog = new Dialog(fragment.requireContext());
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_headphones);
        // The transparent window covers the whole screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setStatusBarColor has no effect without this flag.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setStatusBarColor(Color.parseColor("#357AC5"));
        dialog.findViewById(R.id.dialog_quit_terms_conditions).setOnClickListener(new DialogDismissClick(fragment, dialog));
        dialog.show();
    }

    private static boolean isHeadphoneConnected(VolumeFragment fragment) {
        // Only output devices are checked.
        for (AudioDeviceInfo info : ((AudioManager) fragment.requireContext().getSystemService(Context.AUDIO_SERVICE)).getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            // Wired headphones or wired headset
            if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        // Otherwise a connected Bluetooth headset counts as well
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // getContext() may be null here, and then the check is false. BLUETOOTH_CONNECT must be
        // granted before the adapter is queried.
        Context context = fragment.getContext();
        return context != null && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                && defaultAdapter != null && defaultAdapter.isEnabled()
                && defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
    }
}
