package app.work

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body launched for a preference click; it has nothing left to do once launched. */
class PreferenceClickJob(
    val context: Context,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * This returns Unit at once, so the launched coroutine ends without suspending; completion is
     * not stored.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
