// Stand-in for an obfuscated class of the Vungle ads SDK; called members only, they do nothing.
package com.vungle.ads;

public class t_2 {
    public static final t_2$a a = new t_2$a();
}
