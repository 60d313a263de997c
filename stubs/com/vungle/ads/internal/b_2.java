// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads.internal;

public class b_2 {
    public static final b_2$a a = new b_2$a();
}
