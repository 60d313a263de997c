// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer (≈ listener set); called members only.
package com.applovin.exoplayer2.l;

public class p_2 {
    /** ≈ the event a listener is called with. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
