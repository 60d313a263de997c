// Stand-in for an obfuscated enum of the Open Measurement (ads) library (≈ device category); called members only.
package V2;

public enum g_2 {
    MOBILE,
    CTV,
    OTHER
}
