// Stand-in for the premium helper's startup performance tracker (com.zipoapps); called members only: it tracks nothing.
package com.zipoapps.premiumhelper.performance

class StartupPerformanceTracker {
    /** No startup data is kept. */
    val a: StartupData? = null

    class StartupData {
        var phStartTimestamp = 0L
    }

    companion object a_2 {
        fun a() = StartupPerformanceTracker()
    }
}
