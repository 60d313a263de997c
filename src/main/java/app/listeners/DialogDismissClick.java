/*
 * Click handler holding a Dialog and a VolumeFragment; unchecking hearThroughToggle after the
 * dismiss also fires that toggle's change listener when it was checked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and then turns hear-through off.
 */
public final class DialogDismissClick implements View.OnClickListener {

    public final VolumeFragment fragment;
    public final Dialog dialog;

    public DialogDismissClick(VolumeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.fragment.hearThroughToggle.setChecked(false);
    }
}
