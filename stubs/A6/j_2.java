// Stand-in for an obfuscated provider interface (≈ javax.inject.Provider); called members only.
package A6;

public interface j_2<T> {
    T get();
}
