// Stand-in for an obfuscated class of the Play Core library (holds its module in d); called members only.
package F0;

public class z_2 {
    public Object d;
}
