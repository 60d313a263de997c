// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 buffer) {
    }
}
