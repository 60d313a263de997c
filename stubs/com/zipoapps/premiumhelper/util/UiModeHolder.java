// Stand-in for the premium helper's UI-mode holder (com.zipoapps); called members only: holds no manager.
package com.zipoapps.premiumhelper.util;

import android.app.UiModeManager;

public final class UiModeHolder {
    public static UiModeManager uiModeManager;
}
