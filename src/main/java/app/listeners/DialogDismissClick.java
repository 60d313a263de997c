package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and then turns the main switch off.
 */
public final class DialogDismissClick implements View.OnClickListener {

    public final BoosterFragment fragment;
    public final Dialog dialog;

    public DialogDismissClick(BoosterFragment boosterFragment, Dialog dialog) {
        this.fragment = boosterFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoosterFragment boosterFragment = this.fragment;
        boosterFragment.getClass();
        this.dialog.dismiss();
        boosterFragment.mainSwitch.setChecked(false);
    }
}
