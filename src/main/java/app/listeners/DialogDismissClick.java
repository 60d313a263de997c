package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and then turns the main switch off.
 */
public final class DialogDismissClick implements View.OnClickListener {

    public final VolumeFragment fragment;
    public final Dialog dialog;

    public DialogDismissClick(VolumeFragment boosterFragment, Dialog dialog) {
        this.fragment = boosterFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VolumeFragment boosterFragment = this.fragment;
        boosterFragment.getClass();
        this.dialog.dismiss();
        boosterFragment.boostToggle.setChecked(false);
    }
}
