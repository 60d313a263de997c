// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
            return null;
        }
    }
}
