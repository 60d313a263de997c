// Stand-in for the premium helper's configuration holder (obfuscated, com.zipoapps): reads back the
// params App stored; called members only.
package com.zipoapps.premiumhelper.configuration

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import k5.b_2

class Configuration(@JvmField val b: PremiumHelperConfiguration) {
    @JvmField val e = Params(b.params)

    class Params(@JvmField val a: HashMap<String, String>)

    /** The stored value of [param], parsed to its type. */
    fun <T> g(param: b_2<T>): T = param.b(e.a[param.a] ?: "")

    /** An enum value read from its stored name. */
    fun <T : Enum<T>> f(param: b_2<T>): T = g(param)
}
