/*
 * Pairs a timestamp with State values keyed by String; the two-argument constructor stores the map
 * it is given, not a copy.
 */
package app.state;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class StateSnapshot {

    public final long timestamp;
    public final Map<String, State> states;

    /**
     * Starts with an empty ArrayMap for the states.
     */
    public StateSnapshot(long timestamp) {
        this(timestamp, new ArrayMap());
    }

    public interface State {
    }

    public StateSnapshot(long timestamp, Map<String, State> states) {
        this.timestamp = timestamp;
        this.states = states;
    }
}
