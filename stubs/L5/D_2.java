// Stand-in for an obfuscated Kotlin stdlib class (≈ kotlin.collections sets); called members only.
package L5;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class D_2 {
    /** A mutable set of the elements, in their order (≈ mutableSetOf). */
    @SafeVarargs
    public static <T> Set<T> f(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
