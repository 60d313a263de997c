package messaging

import android.content.Intent
import android.util.Log

object IntentTasks {
    /** Marks the handling of [intent] as finished. */
    fun complete(intent: Intent) {
        // This only logs at debug level; nothing else is done with the intent.
        Log.d("IntentTasks", "Finished handling $intent")
    }
}
