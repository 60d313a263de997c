package app.helpers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Runs what follows a stopped hear-through service: an interstitial, as the other stop paths show.
 */
public final class ServiceStopHelper {
    public static void onServiceStopped(AppCompatActivity activity) {
        Monetization.showInterstitial(activity);
    }
}
