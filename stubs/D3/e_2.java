// Stand-in for an obfuscated interface of an image-loading library (≈ loading reference); called members only.
package D3;

public interface e_2 {
}
