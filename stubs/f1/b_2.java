// Stand-in for an obfuscated class of the Google data transport runtime (≈ encoding name); called members only.
package f1;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
