// Stand-in for an obfuscated class of a bundled transition library (≈ a transition); called members only.
package z0;

public class j_2 {
}
