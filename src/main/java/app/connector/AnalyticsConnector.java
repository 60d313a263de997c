package app.connector;

import app.connectorlistener.ConnectorListener;

/** Connection to analytics; registering a listener for an origin gives a handle, or null when refused. */
public interface AnalyticsConnector {
    Handle registerListener(String origin, ConnectorListener listener);

    /** A registered listener's handle. */
    interface Handle {
    }
}
