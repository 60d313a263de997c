// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads.internal;

public class j_2 {
    public static void b(j_2 target) {
    }

    public static void d(j_2 target) {
    }
}
