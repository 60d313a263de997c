package app.origin;

import app.connector.AnalyticsConnector;

/** The analytics connector used for one origin's events. */
public final class OriginConnector {
    public final AnalyticsConnector connector;

    public OriginConnector(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
