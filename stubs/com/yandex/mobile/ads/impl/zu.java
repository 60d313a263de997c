// Stand-in for an obfuscated class of the Yandex ads SDK; called members only, they do nothing.
package com.yandex.mobile.ads.impl;

public class zu {
    public static void L(ua.a_2 listener, fl0 first, hp0 second, ua event) {
    }
}
