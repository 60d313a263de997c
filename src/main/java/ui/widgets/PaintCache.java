/*
 * Keeps a shared Paint and a static LinkedHashMap cache. CacheKey compares by value, so keys built
 * from equal widths arrays and the same text size find the same entry.
 */
package ui.widgets;

import android.graphics.Paint;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class PaintCache {
    public static final LinkedHashMap cache;
    public static final Paint paint;

    static {
        paint = new Paint();
        cache = new LinkedHashMap();
    }

    public static final class CacheKey {
        public final float textSize;
        public final float[] widths;

        public CacheKey(float[] widths, float textSize) {
            this.widths = widths;
            this.textSize = textSize;
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) object;
            // The arrays are compared element by element. The constructor stores the array without
            // copying, so changing it after insertion changes the key's hash.
            return this.textSize == cacheKey.textSize && Arrays.equals(this.widths, cacheKey.widths);
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.textSize) + Arrays.hashCode(this.widths) * 31;
        }
    }
}
