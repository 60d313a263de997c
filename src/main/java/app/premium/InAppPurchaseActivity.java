package app.premium;

import android.app.Activity;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

/** The premium offer: opens the premium helper's offer screen, tagged with where it was asked for. */
public final class InAppPurchaseActivity {
    public static void start(Activity activity, String source) {
        activity.startActivity(new Intent(activity, StartLikeProActivity.class).putExtra("source", source));
    }
}
