/*
 * Pairs a store that loads every work item with a scheduler that takes one item per call, together
 * with an attempt number.
 */
package app.scheduling;

import app.model.WorkItem;

import java.util.List;

/** Where work is kept and what schedules it. */
public final class WorkSetup {
    public final Store store;
    public final Scheduler scheduler;

    public WorkSetup(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        List<WorkItem> loadAll();
    }

    public interface Scheduler {
        void schedule(WorkItem item, int attempt);
    }
}
