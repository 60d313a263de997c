// Stand-in for the premium helper's rate dialog configuration builder (obfuscated, com.zipoapps); called members only.
package com.zipoapps.premiumhelper.ui.rate

class f_2 {
    /** Dialog type. */
    var a: k5.b_2.e_2? = null
    /** Rate mode. */
    var b: h_2.b_2? = null
    /** Style. */
    var c: g_2? = null
    /** Support email. */
    var d: String? = null
    /** VIP support email. */
    var e: String? = null
    /** Happy moments. */
    var f: Int? = null
}
