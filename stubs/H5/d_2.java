// Stand-in for an obfuscated helper (H5) that builds the booster's notification channel; called members only.
package H5;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class d_2 {
    public static NotificationChannel b(String name) {
        return new NotificationChannel("BOOSTER_SERVICE", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
