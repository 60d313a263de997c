package app.log

import android.util.Log

object LogConfig {
    /** The lowest android.util.Log priority that is logged. */
    @JvmField
    var level: Int = Log.WARN
}
