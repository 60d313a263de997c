package app.operations;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** Keeps the pending operations; lock guards the list. */
public final class OperationTracker {
    public final Object lock = new Object();
    public final List<TaskCompletionSource<?>> pending = new ArrayList<>();
}
