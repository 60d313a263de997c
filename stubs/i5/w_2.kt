// Stand-in for the premium helper's after-rate-dialog callback (obfuscated, i5): leaves through the
// helper's exit check; called members only.
package i5

import android.app.Activity
import com.zipoapps.premiumhelper.e_2

class w_2(val activity: Activity, val helper: e_2) : () -> Unit {
    override fun invoke() {
        if (helper.z.i(activity)) activity.finish()
    }
}
