// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.h;

public class s_2 {
    /** ≈ a factory of media extractors. */
    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
