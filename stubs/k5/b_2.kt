// Stand-in for the premium helper's configuration parameter keys (obfuscated, k5); called members only.
// A key has its name [a] (its entry in the params map, where values are strings) and its parser [b].
package k5

import com.zipoapps.premiumhelper.ui.rate.h_2

class b_2<T>(@JvmField val a: String, @JvmField val b: (String) -> T) {
    /** Rate dialog type. */
    enum class e_2 { STARS, THUMBSUP }

    /** Capping type. */
    enum class b_3 { SESSION }

    companion object {
        val k = b_2("main_sku") { it }
        val l = b_2("one_time_sku") { it }
        val m = b_2("one_time_strikethrough_sku") { it }
        val n = b_2("banner_ad_unit") { it }
        val o = b_2("interstitial_ad_unit") { it }
        val p = b_2("native_ad_unit") { it }
        val q = b_2("rewarded_ad_unit") { it }
        val r = b_2("exit_banner_ad_unit") { it }
        val s = b_2("exit_native_ad_unit") { it }
        val v = b_2("happy_moments") { it.toInt() }
        val w = b_2("rate_mode") { h_2.b_2.valueOf(it) }
        val y = b_2("terms_url") { it }
        val z = b_2("privacy_url") { it }
        val o0 = b_2("rate_type") { e_2.valueOf(it) }
        val p0 = b_2("support_email") { it }
        val q0 = b_2("support_email_vip") { it }
        val C = b_2("rate_on_exit") { it.toBoolean() }
        val D = b_2("param_D") { it.toLong() }
        val E = b_2("param_E") { b_3.valueOf(it) }
        val G = b_2("param_G") { it.toLong() }
        val J = b_2("param_J") { b_3.valueOf(it) }
        val X = b_2("param_X") { it.toBoolean() }
        val b0 = b_2("ads_provider") { it }
        val d0 = b_2("applovin_mrec_unit") { it }
    }
}
