// Stand-in for an obfuscated image loader of the Yandex ads SDK; called members only, they do nothing.
package N3;

import com.yandex.mobile.ads.impl.xx;

public class b0_2 {
    public b0_2(xx providedImageLoader) {
    }

    public D3.e_2 loadImage(String imageUrl, D3.c_2 callback) {
        return null;
    }

    public D3.e_2 loadImageBytes(String imageUrl, D3.c_2 callback) {
        return null;
    }
}
