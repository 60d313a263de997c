// Stand-in for an obfuscated class of androidx.core (≈ ViewPropertyAnimatorCompat); called members only.
package P;

public final class c0_2 {
}
