// Stand-in for an obfuscated provider interface (≈ javax.inject.Provider); called members only.
package k1;

public interface b_2<T> {
    T get();
}
