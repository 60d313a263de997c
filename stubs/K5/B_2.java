// Stand-in for an obfuscated Kotlin stdlib class (≈ kotlin.Unit); called members only.
package K5;

public final class B_2 {
    public static final B_2 a = new B_2();
}
