// Stand-in for the premium helper's purchase-state entry point (obfuscated, com.zipoapps); called members only.
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

public final class d_2 {
    private static boolean paid;

    public static e_2 a() {
        return e_2.a_2.a();
    }

    /** Whether the user has paid: false unless a test set it. */
    public static boolean b() {
        return paid;
    }

    /** For tests only: the app never calls it, so purchases answer unpaid. */
    public static void setPaidForTests(boolean value) {
        paid = value;
    }

    public static final class a_2 {
        /** Opens the premium helper's own screen: the offer. */
        public static void a(Activity activity) {
            activity.startActivity(new Intent(activity, StartLikeProActivity.class));
        }
    }
}
