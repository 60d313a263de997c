// Stand-in for an obfuscated class of a bundled library (≈ creation context of a context and a monitor); called members only.
package j1;

import android.content.Context;

public class j_2 {
    public j_2(Context context, i_2 monitor) {
    }
}
