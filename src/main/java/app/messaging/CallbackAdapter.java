/*
 * Adapts one object to several callback interfaces; the target given to the constructor is reused
 * as whatever receiver the called method expects. onAvailable connects a newly available analytics
 * connector to a crash-reporting event pipeline. then, chosen by kind, either counts down a latch
 * or turns a registration reply bundle into a token string or an IOException. handleResult fires a
 * callback on one result code, and invoke forwards an event. Each method casts target itself, so
 * the adapter must be built with the target type that the called method expects.
 */
package app.messaging;

import app.analyticsproxy.AnalyticsProxy;
import app.async.AvailabilityCallbacks;
import app.async.DeferredValue;
import app.connector.AnalyticsConnector;
import app.connectorlistener.ConnectorListener;
import app.events.EventLogger;
import app.events.EventReceiver;
import app.fcm.RegistrationRpc;
import app.handlers.EventHandler;
import app.logging.Logger;
import app.origin.OriginConnector;

import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements Continuation, p_2.a_2,
        AvailabilityCallbacks.Listener {

    /**
     * Read only by then: 1 parses a registration reply, and any other value counts down a latch.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void handleResult(Bundle result) {
        ResultCallback callback = (ResultCallback) target;
        // Invokes the callback only when RESULT equals 13627834; a missing key reads as 0, so it
        // is ignored like any other value.
        if (result.getInt("RESULT") == 13627834) {
            callback.invoke();
        }
    }

    @Override
    public void onAvailable(DeferredValue deferredAnalytics) {
        AnalyticsProxy analyticsManager = (AnalyticsProxy) target;
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) deferredAnalytics.get();
        OriginConnector crashlyticsOriginConnector = new OriginConnector(analyticsConnector);
        ConnectorListener analyticsConnectorListener = new ConnectorListener();
        // Tries to register under the origin "clx" first and falls back to "crash" when that
        // returns null; if both return null, the code logs that a listener is already registered
        // and returns without building the pipeline.
        AnalyticsConnector.Handle handle = analyticsConnector.registerListener("clx", analyticsConnectorListener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.registerListener("crash", analyticsConnectorListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " +
                        "For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle == null) {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.debug("Registered Firebase Analytics listener.");
        EventReceiver analyticsEventReceiver = new EventReceiver();
        EventLogger analyticsEventLogger = new EventLogger(crashlyticsOriginConnector);
        // Under the manager's lock, copies every queued handler from pendingHandlers into the new
        // receiver, then links the receiver and logger into both the listener and the manager, so
        // handlers added before the connector arrived also get events.
        synchronized (analyticsManager) {
            ArrayList pending = analyticsManager.pendingHandlers;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                analyticsEventReceiver.addHandler((EventHandler) pending.get(i));
            }
            analyticsConnectorListener.holder = analyticsEventReceiver;
            analyticsConnectorListener.delegate = analyticsEventLogger;
            analyticsManager.receiver = analyticsEventReceiver;
            analyticsManager.eventLogger = analyticsEventLogger;
        }
    }

    @Override
    public void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.P((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) event);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kind 0 and any kind without its own case count down the latch and return null.
        switch (kind) {
            case 0:
            default:
                ((CountDownLatch) target).countDown();
                return null;
            case 1:
                RegistrationRpc tokenFetcher = (RegistrationRpc) target;
                // Throws NullPointerException when target is null, before the task result is read.
                tokenFetcher.getClass();
                // getResult(IOException.class) rethrows an IOException from a failed task as it
                // is; other failures arrive wrapped in a RuntimeExecutionException.
                Bundle data = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (data == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in a fixed order (registration_id, then unregistered, then
                // error), and the first one present decides the outcome; a bundle with both
                // registration_id and error returns the id.
                String registrationId = data.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = data.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String errorMessage = data.getString("error");
                // An error of "RST" becomes INSTANCE_ID_RESET; any other error text becomes the
                // exception message unchanged.
                if ("RST".equals(errorMessage)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (errorMessage != null) {
                    throw new IOException(errorMessage);
                }
                // A bundle with none of the three keys is logged with a stack trace and treated as
                // SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + data, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
}
