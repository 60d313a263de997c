package app.events;

import app.origin.OriginConnector;

/** Logs events through the connector of its origin. */
public final class EventLogger {
    public final OriginConnector origin;

    public EventLogger(OriginConnector origin) {
        this.origin = origin;
    }
}
