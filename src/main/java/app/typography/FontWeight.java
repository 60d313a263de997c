/*
 * Lists four font weights and maps each one to the matching typeface of a given FontSet.
 */
package app.typography;

import android.graphics.Typeface;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT;

    public Typeface getTypeface(FontSet set) {
        switch (this) {
            case BOLD:
                return set.getBold();
            case MEDIUM:
                return set.getMedium();
            case LIGHT:
                return set.getLight();
            // REGULAR has no case of its own and reaches getRegular through the default branch.
            default:
                return set.getRegular();
        }
    }
}
