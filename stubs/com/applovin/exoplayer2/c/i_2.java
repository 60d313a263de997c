// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.c;

public class i_2 {
    /** ≈ the owner that takes output buffers back. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
