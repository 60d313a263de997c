// The Settings screen's premium button (a coroutine body): opens the offer unless the user has paid.
package premium

import android.app.Activity
import app.premium.InAppPurchaseActivity
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsPremiumTask(
    val helper: e_2,
    val activity: Activity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Opens the offer only while d_2.b() is false. completion is never kept.
        if (!d_2.b()) InAppPurchaseActivity.start(activity, "settings")
        // Returns Unit at once, so this body never suspends.
        return Unit
    }
}
