// Stand-in for an obfuscated class of the Open Measurement (ads) library; called members only.
package a3;

import V2.i_2;

public final class c_2 {
    /** The output device status: unknown. */
    public static i_2 a = i_2.UNKNOWN;
}
