// Stand-in for an obfuscated class (H5) with no clue to its work; called members only: no-op.
package H5;

public final class e_2 {
    public static void b() {
    }
}
