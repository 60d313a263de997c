/*
 * Checks that Robolectric started the App class, and that the values reached from e_2.a_2.a() hold
 * the in-app id, "STARS" and the privacy URL from string resources. It also checks that d_2.b() is
 * false and that the main screen has three tabs backed by three pages.
 */
package headphones.volumebooster.loud

import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import headphones.volumebooster.loud.components.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsWithItsConfigurationAndTheMainScreenHasThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        // This holds only if the manifest names App as the application class.
        assertTrue(app is App)
        val params = e_2.a_2.a().i.e.a
        assertEquals(app.getString(R.string.inapp_id), params[k5.b_2.k.a])
        assertEquals("STARS", params[k5.b_2.o0.a])
        assertEquals(app.getString(R.string.ph_privacy_url), e_2.a_2.a().i.g(config.ConfigKeys.PRIVACY_URL))
        assertFalse(d_2.b())

        val activity: MainActivity = startMain()
        assertEquals(3, activity.tabLayout.tabCount)
        // Tab count and pager item count are checked separately, so both must be 3.
        assertEquals(3, activity.pager.adapter!!.itemCount)
    }
}
