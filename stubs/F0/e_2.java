// Stand-in for an obfuscated class (F0) with no clue to its work; called members only: no-op.
package F0;

public final class e_2 {
    public static void d() {
    }
}
