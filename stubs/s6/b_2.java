// Stand-in for an obfuscated interface of kotlinx.serialization (≈ KSerializer); called members only.
package s6;

public interface b_2<T> {
}
