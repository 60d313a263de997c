// Stand-in for an obfuscated class of a bundled I/O library (≈ a timeout, b = none); called members only.
package g6;

public class a_2 {
    public static final a_2 b = new a_2();
}
