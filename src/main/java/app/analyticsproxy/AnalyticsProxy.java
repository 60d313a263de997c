package app.analyticsproxy;

import app.events.EventLogger;
import app.events.EventReceiver;
import app.handlers.EventHandler;

import java.util.ArrayList;

/** Stands for analytics until the connector is available; handlers added meanwhile wait in pendingHandlers. */
public final class AnalyticsProxy {
    public final ArrayList<EventHandler> pendingHandlers = new ArrayList<>();
    public EventReceiver receiver;
    public EventLogger eventLogger;
}
