/*
 * Color helpers built on Android's packed ARGB ints. compositeColors and blendChannel work
 * together: compositeColors works out the combined alpha, then blendChannel blends each of the
 * three channels against that alpha. withAlpha swaps only the top byte. xyzToColor turns an XYZ
 * triple into a clamped 8-bit sRGB color.
 */
package app.graphics;

import android.graphics.Color;

public final class ColorUtils {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

	/**
	 * Composites {@code foreground} over {@code background}, blending both alphas.
	 *
	 * @return the resulting color
	 */
	public static int compositeColors(int foreground, int background) {
		int backgroundAlpha = Color.alpha(background);
		int foregroundAlpha = Color.alpha(foreground);

		// Compute final alpha
		int finalAlpha = 0xFF - (0xFF - foregroundAlpha) * (0xFF - backgroundAlpha) / 0xFF;

		// Compute final RGB components
		int r = blendChannel(Color.red(foreground),   foregroundAlpha, Color.red(background),   backgroundAlpha, finalAlpha);
		int g = blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, finalAlpha);
		int b = blendChannel(Color.blue(foreground),  foregroundAlpha, Color.blue(background),  backgroundAlpha, finalAlpha);

		return Color.argb(finalAlpha, r, g, b);
	}

	/**
	 * fg is the top layer. With fgA 255 the result is fg itself.
	 */
	public static int blendChannel(int fg, int fgA, int bg, int bgA, int finalA) {
		// When both layers are fully transparent, finalA is 0, and returning early keeps the
		// division below from dividing by zero.
		if (finalA == 0) {
			return 0;
		}

		// Compute alpha-adjusted channel values
		int num = (0xFF - fgA) * (bg * bgA) + fg * 0xFF * fgA;
		// Integer division truncates. With fgA 0, bg 100, bgA 255 and finalA 255, num is 255 * 100
		// * 255 and the result is exactly 100, so a transparent top layer leaves the background
		// channel as it was.
		return num / (finalA * 0xFF);
	}

	public static int withAlpha(int color, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		// Only the top byte changes, so the RGB bits stay as they were. The range check above
		// keeps a negative or oversized alpha from spilling past the top byte.
		return (color & 0x00ffffff) | (alpha << 24);
	}

	/**
	 * Convert XYZ to RGB in sRGB color space
	 */
	public static int xyzToColor(double x, double y, double z) {
		double r = 3.2406 * x - 1.5372 * y - 0.4986 * z;
		double g = -0.9689 * x + 1.8758 * y + 0.0415 * z;
		double b = 0.0557 * x - 0.2040 * y + 1.0570 * z;

		// Scaling down by 100 means Y is expected on a 0–100 scale, so Y 100 maps to a
		// full-strength linear channel of about 1.0.
		r = r / 100;
		g = g / 100;
		b = b / 100;

		// Below the threshold, the sRGB transfer curve is linear. Above it, the 1/2.4 power curve
		// applies. The green and blue blocks repeat the same curve.
		if (r > 0.0031308) {
			r = 1.055 * Math.pow(r, 1 / 2.4) - 0.055;
		} else {
			r = 12.92 * r;
		}

		if (g > 0.0031308) {
			g = 1.055 * Math.pow(g, 1 / 2.4) - 0.055;
		} else {
			g = 12.92 * g;
		}

		if (b > 0.0031308) {
			b = 1.055 * Math.pow(b, 1 / 2.4) - 0.055;
		} else {
			b = 12.92 * b;
		}

		int rInt = (int) Math.round(r * 255);
		// Out-of-gamut inputs can give negative or above-1 channels, so each rounded value is
		// clamped to 0–255 before packing.
		rInt = (rInt < 0 ? 0 : Math.min(rInt, 255));

		int gInt = (int) Math.round(g * 255);
		gInt = (gInt < 0 ? 0 : Math.min(gInt, 255));

		int bInt = (int) Math.round(b * 255);
		bInt = (bInt < 0 ? 0 : Math.min(bInt, 255));

		return Color.rgb(rInt, gInt, bInt);
	}
}
