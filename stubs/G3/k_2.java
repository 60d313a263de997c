// Stand-in for an obfuscated class of the Play Core library (holds the context in c); called members only.
package G3;

public class k_2 {
    public Object c;
}
