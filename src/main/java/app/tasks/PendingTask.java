package app.tasks;

/** An action waiting to be run. */
public final class PendingTask {
    public final Runnable action;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    /**
     * The action runs on the caller's thread; a null task or action throws NullPointerException.
     */
    public static void execute(PendingTask task) {
        task.action.run();
    }
}
