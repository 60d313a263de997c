// Stand-in for an obfuscated class inside androidx.appcompat (≈ ViewUtils); called members only.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class f0_2 {
    /** View.computeFitSystemWindows looked up by reflection (≈ sComputeFitSystemWindowsMethod); not looked up here. */
    public static Method a;
}
