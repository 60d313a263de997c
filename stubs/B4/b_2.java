// Stand-in for an obfuscated class of a bundled library: a text label's style (a height, c x offset, d y offset); called members only.
package B4;

public class b_2 {
    public float a;
    public float c;
    public float d;
}
