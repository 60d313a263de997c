package app.messaging;

/** Called when a result has arrived. */
public interface ResultCallback {
    void invoke();
}
