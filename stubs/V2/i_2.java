// Stand-in for an obfuscated enum of the Open Measurement (ads) library (≈ output device status); called members only.
package V2;

public enum i_2 {
    UNKNOWN,
    NOT_DETECTED
}
