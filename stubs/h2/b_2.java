// Stand-in for an obfuscated interface of the Firebase Crashlytics SDK (≈ analytics event receiver); called members only.
package h2;

import android.os.Bundle;

public interface b_2 {
    void b(Bundle params, String name);
}
