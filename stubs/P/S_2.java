// Stand-in for an obfuscated class of androidx.core (≈ ViewCompat); called members only.
package P;

import android.view.View;

import java.util.WeakHashMap;

public final class S_2 {
    /** The views' animators (≈ sViewPropertyAnimatorMap). */
    public static final WeakHashMap<View, c0_2> a = new WeakHashMap<>();

    /** Lets the view apply the insets (≈ onApplyWindowInsets); here it takes none and returns them. */
    public static g0_2 i(View view, g0_2 insets) {
        return insets;
    }
}
