/*
 * A single-method holder whose get returns a value of type T that is supplied later.
 */
package app.async;

public interface DeferredValue<T> {
    T get();
}
