// Stand-in for the premium helper's rate dialog style and its builder (obfuscated, com.zipoapps); called members only.
package com.zipoapps.premiumhelper.ui.rate

class g_2(val buttonColor: Int, val b: Int?, val c: Int?, val d: Int?) {
    class a_2 {
        var a = 0
        var b: Int? = null
        var c: Int? = null
        var d: Int? = null
    }
}
