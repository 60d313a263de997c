package app.connector;

import app.connectorlistener.ConnectorListener;
import app.json.JsonSerialHelpers;

/** Connection to analytics; registering a listener for an origin gives a handle, or null when refused. */
public interface AnalyticsConnector {
    JsonSerialHelpers registerListener(String origin, ConnectorListener listener);
}
