// Stand-in for the premium helper's splash screen (com.zipoapps); called members only.
package com.zipoapps.premiumhelper.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

public class PHSplashActivity extends AppCompatActivity {
    /** Waits for the helper's start: nothing to wait for. */
    public static Object k(PHSplashActivity activity, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
