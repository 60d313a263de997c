/*
 * Declares a final subclass of d_2 that adds no members.
 */
package app.fab;

import com.google.android.material.floatingactionbutton.d_2;

public final class ExtendedFabBehavior extends d_2 {
}
