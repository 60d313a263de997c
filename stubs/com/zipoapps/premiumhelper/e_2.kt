// Stand-in for the premium helper's main class (obfuscated, com.zipoapps): configuration, preferences,
// analytics, billing, ads and rate helper as its callers use them; called members only.
package com.zipoapps.premiumhelper

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.util.D_2

class e_2(application: Application, configuration: PremiumHelperConfiguration) {
    /** The configuration App handed over. */
    @JvmField val i = Configuration(configuration)
    /** The helper's preferences. */
    @JvmField val h = k5.a_2(application)
    @JvmField val j = Analytics()
    @JvmField val k = D_2
    /** The rate helper. */
    @JvmField val o = RateHelper(i, h)
    /** Billing: the offers by SKU. */
    @JvmField val r = Billing()
    /** Exit ads. */
    @JvmField val z = ExitAds()

    fun f() = Logger()

    /** No clue to its work: no-op. */
    fun g() {}

    class Analytics {
        fun logEvent(name: String) {}
        fun onPurchaseStarted(source: String?, sku: String) {}
    }

    class Billing {
        val j = HashMap<String, i5.f_2.a_2>()
    }

    class ExitAds {
        /** Shows no ad; the caller may always leave. */
        fun i(activity: Activity) = true
    }

    class Logger {
        fun c(message: String) {
            Log.w("PremiumHelper", message)
        }
    }

    class RateHelper(@JvmField val a: Configuration, @JvmField val b: k5.a_2) {
        /** Shows the rate dialog of the configured type; [callback] runs when it is dismissed. */
        fun f(fragmentManager: FragmentManager, theme: Int, source: String?, callback: (() -> Unit)?) {
            val dialog: DialogFragment = if (a.f(k5.b_2.o0) == k5.b_2.e_2.STARS) {
                RateBarDialog().also { it.callback = callback }
            } else {
                com.zipoapps.premiumhelper.ui.rate.e_2().also { it.callback = callback }
            }
            dialog.show(fragmentManager, "rate_dialog")
        }
    }

    companion object C {
        /** The single instance. */
        @JvmField var E: e_2? = null

        /** Interstitial requests so far; ads show nothing. Tests read it. */
        @JvmField var interstitialRequests = 0

        /** No clue to its work: no-op. */
        @JvmStatic fun e(helper: e_2) {}

        /** Requests an interstitial: only counted. */
        @JvmStatic fun m(helper: e_2, activity: Activity, callback: Any?, flag: Boolean, mask: Int) {
            interstitialRequests++
        }
    }

    object a_2 {
        @JvmStatic fun a(): e_2 = E!!
    }
}
