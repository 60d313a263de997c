// Stand-in for the premium helper's rate rules (obfuscated, com.zipoapps); called members only.
package com.zipoapps.premiumhelper.ui.rate

import androidx.fragment.app.FragmentActivity
import com.zipoapps.premiumhelper.e_2

object h_2 {
    /** When the rate dialog may show on leaving. */
    enum class b_2 { VALIDATE_INTENT, ALL, NONE }

    /** Shows the rate dialog; [callback] runs when it is dismissed. */
    fun d(activity: FragmentActivity, callback: () -> Unit) {
        e_2.a_2.a().o.f(activity.supportFragmentManager, -1, null, callback)
    }
}
