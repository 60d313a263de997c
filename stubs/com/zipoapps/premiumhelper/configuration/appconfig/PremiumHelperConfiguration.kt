// Stand-in for the premium helper's configuration and its builder (com.zipoapps); called members only.
package com.zipoapps.premiumhelper.configuration.appconfig

import android.app.Activity
import android.os.Bundle
import com.zipoapps.premiumhelper.ui.rate.g_2
import k5.b_2

class PremiumHelperConfiguration(
    val mainActivityClass: Class<out Activity>,
    p1: Any?,
    p2: Any?,
    p3: Any?,
    /** Layouts of the StartLikePro screen. */
    val c: IntArray,
    p5: Any?,
    p6: Any?,
    relaunchLayouts: IntArray,
    relaunchOneTimeLayouts: IntArray,
    p9: Boolean,
    p10: Boolean,
    private val debugMode: Boolean,
    rateStyle: g_2?,
    bundle: Bundle,
    /** Params by key name, all as strings. */
    val params: HashMap<String, String>
) {
    fun isDebugMode() = debugMode

    /** The builder; [mask] is a default-arguments mask (unused). */
    class a_2(mask: Int) {
        val a = HashMap<String, String>()
        var b: Any? = null
        var c = IntArray(0)
        var d = IntArray(0)
        var e = IntArray(0)
        var f: Class<out Activity>? = null
        var g = false
        var h: g_2? = null
        val i = Bundle()

        /** Stores [value] under [param]'s name as a string. */
        fun <T> a(param: b_2<T>, value: T) {
            a[param.a] = value.toString()
        }
    }
}
