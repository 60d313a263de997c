/*
 * Callback that receives an exception through onError.
 */
package app.support;

public interface ErrorListener {
    void onError(Exception error);
}
