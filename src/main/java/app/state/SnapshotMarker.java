/*
 * Marker type with one shared EMPTY instance of its memberless Empty class.
 */
package app.state;

public interface SnapshotMarker {

    Empty EMPTY = new Empty();

    final class Empty implements SnapshotMarker {
    }
}
