// Stand-in for an obfuscated class of the Yandex ads SDK; called members only.
package com.yandex.mobile.ads.impl;

public class bl0 {
    public interface a_2<T> {
        void invoke(T value);
    }
}
