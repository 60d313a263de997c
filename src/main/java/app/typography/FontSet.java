/*
 * Supplies typefaces for four weights; DEFAULT returns null for all four, so any code using it
 * must handle a null typeface.
 */
package app.typography;

import android.graphics.Typeface;

public interface FontSet {
    FontSet DEFAULT = new FontSet() {
        @Override
        public Typeface getRegular() {
            return null;
        }

        @Override
        public Typeface getMedium() {
            return null;
        }

        @Override
        public Typeface getBold() {
            return null;
        }

        @Override
        public Typeface getLight() {
            return null;
        }
    };

    Typeface getBold();

    Typeface getLight();

    Typeface getMedium();

    Typeface getRegular();
}
