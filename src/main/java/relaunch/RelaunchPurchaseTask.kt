// The relaunch screen's purchase (a coroutine body): closes the screen once the user has paid.
package relaunch

import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RelaunchPurchaseTask(
    val activity: RelaunchPremiumActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Finishes the screen only when d_2.b() is true. Otherwise the screen stays open, and the
        // body returns Unit without suspending.
        if (d_2.b()) activity.finish()
        return Unit
    }
}
