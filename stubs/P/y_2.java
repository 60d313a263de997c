// Stand-in for an obfuscated interface of androidx.core (≈ OnApplyWindowInsetsListener); called members only.
package P;

import android.view.View;

public interface y_2 {
    g0_2 b(View view, g0_2 insets);
}
