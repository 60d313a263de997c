// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads.internal.load;

public class c_2 {
    public static void a(c_2 target) {
    }
}
