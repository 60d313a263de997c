package app.state;

import androidx.core.util.Pair;

import java.util.List;

/** A path of (name, value) segments below the root with the given id. */
public final class StatePath {
    public final long rootId;
    public final List<Pair<String, String>> segments;

    /**
     * The list is kept as passed, not copied, so later changes to it show through here.
     */
    public StatePath(long rootId, List<Pair<String, String>> segments) {
        this.rootId = rootId;
        this.segments = segments;
    }
}
