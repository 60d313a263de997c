// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads;

public class t_2$a {
    public void d(t_2 ad) {
    }

    public static void g(t_2 ad) {
    }
}
