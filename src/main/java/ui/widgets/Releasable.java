/*
 * Contract for objects that free their resources through one release call.
 */
package ui.widgets;

public interface Releasable {
    void release();
}
