// Stand-in for an obfuscated interface of an image-loading library (≈ image loader); called members only.
package D3;

public interface d_2 {
    e_2 loadImage(String imageUrl, c_2 callback);

    e_2 loadImage(String imageUrl, c_2 callback, int flag);

    e_2 loadImageBytes(String imageUrl, c_2 callback);

    e_2 loadImageBytes(String imageUrl, c_2 callback, int flag);

    boolean hasSvgSupport();
}
