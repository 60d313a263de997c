// Stand-in for an obfuscated class of the AppLovin SDK's bundled ExoPlayer; called members only, they do nothing.
package com.applovin.exoplayer2.h;

public class j_2 {
}
