// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads.internal;

public class b_2$a {
    public void d(b_2 ad) {
    }

    public static void b(b_2 ad) {
    }
}
