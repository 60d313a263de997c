// Stand-in for an obfuscated class (H5) with no clue to its work; called members only: no-op.
package H5;

import android.app.Application;

public final class g_2 {
    public static final g_2 c = new g_2();

    public void a(Application application) {
    }
}
