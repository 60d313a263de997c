package app.requests;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** Keeps the pending requests; lock guards the list. */
public final class RequestTracker {
    public final Object lock = new Object();
    public final List<TaskCompletionSource<?>> pending = new ArrayList<>();
}
