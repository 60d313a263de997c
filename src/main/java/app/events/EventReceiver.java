package app.events;

import app.handlers.EventHandler;

import java.util.ArrayList;
import java.util.List;

/** Receives events for the handlers added to it. */
public final class EventReceiver {
    private final List<EventHandler> handlers = new ArrayList<>();

    public void addHandler(EventHandler handler) {
        handlers.add(handler);
    }
}
