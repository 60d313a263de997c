// Stand-in for an obfuscated class of a bundled library (≈ event receiver); called members only.
package B2;

public class b_2 {
}
