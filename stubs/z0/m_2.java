// Stand-in for an obfuscated class of a bundled transition library (≈ a transition listener adapter); called members only.
package z0;

public abstract class m_2 {
    /** Called when the transition ends; does nothing unless overridden. */
    public void c(j_2 transition) {
    }
}
