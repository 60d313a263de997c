// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads;

import android.view.View;

public class K {
    public static final K$b b = new K$b();

    public static void e(K ad, View view) {
    }

    public static void c(K ad, View view) {
    }
}
