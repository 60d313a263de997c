// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads;

public class K$b {
    public void a(K ad) {
    }

    public static void f(K ad) {
    }
}
