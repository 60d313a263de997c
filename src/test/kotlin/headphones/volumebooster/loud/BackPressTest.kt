package headphones.volumebooster.loud

import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back without an open drawer asks the configuration's rate rule whether to show the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class BackPressTest {
    private val params = e_2.a_2.a().i.e.a
    private val saved = HashMap(params)

    @After
    fun restore() {
        params.clear()
        params.putAll(saved)
        e_2.a_2.a().h.k("")
    }

    /** Presses back once; true when the rate dialog showed, false when the activity left. */
    private fun backShowsRateDialog(rateOnExit: Boolean, mode: String, rateIntent: String): Boolean {
        params[k5.b_2.C.a] = rateOnExit.toString()
        params[k5.b_2.w.a] = mode
        e_2.a_2.a().h.k(rateIntent)
        val activity = startMain()
        activity.onBackPressed()
        idle()
        val shown = activity.supportFragmentManager.fragments.any { it is RateBarDialog }
        assertEquals(!shown, activity.isFinishing)
        return shown
    }

    @Test
    fun rateRuleDecidesBetweenTheRateDialogAndLeaving() {
        assertEquals(false, backShowsRateDialog(false, "ALL", "positive"))
        assertEquals(false, backShowsRateDialog(true, "VALIDATE_INTENT", "negative"))
        assertEquals(true, backShowsRateDialog(true, "VALIDATE_INTENT", "positive"))
        assertEquals(true, backShowsRateDialog(true, "ALL", "negative"))
        assertEquals(false, backShowsRateDialog(true, "NONE", "positive"))
    }
}
