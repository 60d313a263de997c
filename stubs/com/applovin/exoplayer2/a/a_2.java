// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void P(b_2.a_2 listener, b_2 event) {
    }

    public static void f0(b_2.a_2 listener, b_2 event) {
    }

    public static void b0(b_2.a_2 listener, b_2 event) {
    }

    public static void E(b_2.a_2 listener, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m_2 second, b_2 event) {
    }
}
