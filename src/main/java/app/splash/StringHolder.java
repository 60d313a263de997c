/*
 * Mutable box for a single string that code can read and replace in place.
 */
package app.splash;

public final class StringHolder {
    public String value;
}
