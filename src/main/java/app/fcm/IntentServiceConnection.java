package app.fcm;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Connection to the service that handles intents. */
public final class IntentServiceConnection {
    private IntentServiceConnection() {
    }

    /** An intent sent to the service, and the task completed once it has been handled. */
    public static final class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
