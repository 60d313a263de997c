// Stand-in for an obfuscated class of an image-loading library (≈ download callback); called members only.
package D3;

public class c_2 {
}
