/*
 * Nests a listener interface that receives a deferred value once it becomes available.
 */
package app.async;

public interface AvailabilityCallbacks<T> {
    public interface Listener<T> {
        void onAvailable(DeferredValue<T> value);
    }
}
