/*
 * Runs the main activity under Robolectric to test the rate dialog. One test taps the drawer's
 * rate item, clicks the dialog's first child and checks the store intent and the stored answer.
 * The other presses back under several remote parameter values and stored answers. The parameter
 * map is shared helper state, so it is copied when the test is built and restored after each test,
 * along with the stored answer.
 */
package headphones.volumebooster.loud

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rate dialog's answer, and the rate rule that back asks when no drawer is open. */
@RunWith(RobolectricTestRunner::class)
class BackPressTest {
    private val params = e_2.a_2.a().i.e.a
    /**
     * Copied before any test writes to the map, so restore can put it back exactly.
     */
    private val saved = HashMap(params)

    @After
    fun restore() {
        params.clear()
        params.putAll(saved)
        // Resets the stored rate answer to an empty string, so the next test does not start with
        // an earlier answer.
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
        // Exactly one outcome must occur: either the dialog is shown and the activity stays, or
        // there is no dialog and the activity finishes.
        assertEquals(!shown, activity.isFinishing)
        return shown
    }

    @Test
    fun rateDialogsRateButtonOpensTheStoreAndRemembersTheAnswer() {
        val activity = startMain()
        activity.findViewById<View>(R.id.nav_rate).performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RateBarDialog>().single()
        (dialog.requireView() as ViewGroup).getChildAt(0).performClick()
        idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertEquals("positive", k5.a_2.a_3.a(e_2.a_2.a().h, "rate_intent", ""))
        assertTrue(activity.supportFragmentManager.fragments.none { it is RateBarDialog })
    }

    @Test
    fun rateRuleDecidesBetweenTheRateDialogAndLeaving() {
        // Across the cases: with rate-on-exit off the dialog never shows; VALIDATE_INTENT shows it
        // only after a positive answer; ALL shows it even after a negative one; NONE does not show
        // it.
        assertEquals(false, backShowsRateDialog(false, "ALL", "positive"))
        assertEquals(false, backShowsRateDialog(true, "VALIDATE_INTENT", "negative"))
        assertEquals(true, backShowsRateDialog(true, "VALIDATE_INTENT", "positive"))
        assertEquals(true, backShowsRateDialog(true, "ALL", "negative"))
        assertEquals(false, backShowsRateDialog(true, "NONE", "positive"))
    }
}
