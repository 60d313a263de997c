// Stand-in for an obfuscated class of the Google data transport runtime (≈ transport context); called members only.
package i1;

public class j_2 {
}
