package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskQueue {
    private TaskQueue() {
    }

    /** A queued task; completion is set once it has run. */
    public static final class Entry {
        /**
         * Each entry gets one completion when it is created, and a TaskCompletionSource can be
         * completed only once.
         */
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    }
}
