package app.analytics;

import app.events.BundleReceiver;

/** Forwards bundles to its receiver. */
public final class BundleForwarder {
    public final BundleReceiver receiver;

    public BundleForwarder(BundleReceiver receiver) {
        this.receiver = receiver;
    }
}
