// Stand-in for an obfuscated class of a bundled library (≈ monitor); called members only.
package j1;

public class i_2 {
}
