// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads.internal.presenter;

public class g_2 {
    public static void f(g_2 target) {
    }
}
