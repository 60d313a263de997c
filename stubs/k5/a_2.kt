// Stand-in for the premium helper's preferences (obfuscated, k5); called members only.
package k5

import android.content.Context
import android.content.SharedPreferences

class a_2(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)

    /** Stores the user's answer to the rate dialog. */
    fun k(value: String) {
        prefs.edit().putString("rate_intent", value).apply()
    }

    object a_3 {
        fun a(holder: a_2, key: String, default: String): String? = holder.prefs.getString(key, default)
    }
}
