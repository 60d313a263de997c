// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.j;

public class c_2 {
    public static int e(int first, int second) {
        return 0;
    }
}
