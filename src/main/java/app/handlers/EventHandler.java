package app.handlers;

/** Handles analytics events. */
public interface EventHandler {
}
