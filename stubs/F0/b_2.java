// Stand-in for an obfuscated helper (F0) that builds the hear-through service's notification channel; called members only.
package F0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class b_2 {
    public static NotificationChannel c(String name) {
        return new NotificationChannel("RECORDING_SERVICE", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
