/*
 * Passes the given activity to the premium helper's call, with the other arguments fixed.
 */
package app.helpers;

import android.app.Activity;

import com.zipoapps.premiumhelper.e_2;

/** Ads through the premium helper. */
public final class Monetization {
    public static void showInterstitial(Activity activity) {
        e_2.m(e_2.a_2.a(), activity, null, false, 16);
    }
}
