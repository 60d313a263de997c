// kotlinx launch for coroutine bodies written as plain functions of (scope, continuation): null context/start take the defaults.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {
    /** Launches [block] (a coroutine body) in [scope]; null [context]/[start] take kotlinx's defaults. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: (CoroutineScope, Continuation<Unit>) -> Any?,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
        // The block gets the launch's own continuation. Any result other than COROUTINE_SUSPENDED
        // ends the body at once; COROUTINE_SUSPENDED waits until the block resumes it.
        suspendCoroutineUninterceptedOrReturn<Unit> { block(this, it) }
    }
}
