package app.connectorlistener;

import app.events.EventLogger;
import app.events.EventReceiver;

/** Listens to the analytics connector; holder and delegate are set once registration succeeds. */
public final class ConnectorListener {
    public EventReceiver holder;
    public EventLogger delegate;
}
