/*
 * Holds a zero constant and a pass-through to Paint.hasGlyph, which reports whether the paint's
 * font can draw the given string.
 */
package app.graphics;

import android.graphics.Paint;

public final class PaintCompat {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		new ThreadLocal<>();
	}

	public static final class PaintApi23 {
		public static boolean hasGlyph(Paint paint, String string) {
			return paint.hasGlyph(string);
		}
	}
}
