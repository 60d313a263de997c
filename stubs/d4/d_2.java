// Stand-in for an obfuscated holder class of a bundled library (≈ context module); called members only.
package d4;

public class d_2 {
    public Object c;
}
