// Stand-in for an obfuscated class of a bundled transition library (≈ a transition); called members only.
package z0;

public class o_2 {
    /** Removes a listener (≈ removeListener); there are none here. */
    public o_2 x(m_2 listener) {
        return this;
    }
}
