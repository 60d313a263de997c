// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void b(d_2 view) {
    }
}
