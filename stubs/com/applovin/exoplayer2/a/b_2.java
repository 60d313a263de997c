// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {
    }
}
