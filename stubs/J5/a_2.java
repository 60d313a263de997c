// Stand-in for an obfuscated provider interface (≈ javax.inject.Provider); called members only.
package J5;

public interface a_2<T> {
    T get();
}
