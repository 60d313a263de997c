// Stand-in for the premium helper's relaunch offer screen (com.zipoapps); called members only.
package com.zipoapps.premiumhelper.ui.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.e_2;

public class RelaunchPremiumActivity extends AppCompatActivity {
    public final e_2 j = e_2.a_2.a();
    /** The offer shown; none here. */
    public i5.f_2.a_2 k;
    /** The source of the screen. */
    public String l;
}
