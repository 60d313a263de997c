package app.sync;

public final class SyncGuard {
    /**
     * The constructor is private: this class only holds the nested interface and is never
     * instantiated.
     */
    private SyncGuard() {
    }

    /** A piece of work run under the guard; returns its result. */
    public interface Section {
        /**
         * The result is untyped, so callers cast it back to what the section produced.
         */
        Object execute();
    }
}
