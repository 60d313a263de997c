/*
 * Checks MainActivity's tabs, drawer, toolbar, options menu, back handling and notification
 * channels in one walk, and that a paying user sees no lock icons or premium item. The drawer
 * helpers open the drawer at once, click an item and then settle the drawer, because its close is
 * animated and only finishes as frames are stepped. Started activities are read one at a time from
 * the shadow, so each assert takes the next intent in order. The @After hook puts setPaidForTests
 * back to false.
 */
package headphones.volumebooster.loud

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.RecordsActivity
import headphones.volumebooster.loud.components.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    @After
    fun unpaid() = d_2.setPaidForTests(false)

    /**
     * getTabAt is non-null only for the existing tabs 0 to 2; any other index throws on !!.
     */
    private fun MainActivity.tab(i: Int) = tabLayout.getTabAt(i)!!

    /** The drawer slides shut as frames are drawn. */
    private fun MainActivity.settleDrawer() = repeat(50) {
        // 50 steps of 20 ms give 1 s of fake time; computeScroll moves the drawer's settling on
        // each step because no real frame callbacks drive it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        drawerLayout.computeScroll()
    }

    private fun MainActivity.drawerItem(id: Int) {
        // Opens without animation (false) so the item can be clicked at once; only the closing
        // needs settling.
        drawerLayout.openDrawer(GravityCompat.START, false)
        findViewById<View>(id).performClick()
        settleDrawer()
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun tabsLocksDrawerMenuBackAndChannels() {
        val activity = startMain()
        // Tab 0 has no icon while tabs 1 and 2 have one for an unpaid user; the paid test below
        // expects none.
        assertEquals(listOf("Boost", "Equalizer", "Top"), (0..2).map { activity.tab(it).text.toString() })
        assertNull(activity.tab(0).icon)
        assertNotNull(activity.tab(1).icon)
        assertNotNull(activity.tab(2).icon)

        // Each drawer item does what its label says and closes the drawer.
        activity.drawerItem(R.id.nav_more)
        assertEquals(1, activity.pager.currentItem)
        activity.drawerItem(R.id.nav_premium)
        assertEquals(2, activity.pager.currentItem)
        activity.drawerItem(R.id.nav_drawer_opener)
        assertEquals(0, activity.pager.currentItem)
        activity.drawerItem(R.id.nav_privacy)
        assertEquals(RecordsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.drawerItem(R.id.text_privacy)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.drawerItem(R.id.nav_rate)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RateBarDialog })
        // nav_close is only required to shut the drawer, which drawerItem asserts.
        activity.drawerItem(R.id.nav_close)

        // The toolbar's navigation button opens the drawer, and a second tap shuts it.
        val navButton = ArrayList<View>().also {
            // Finds the navigation button by its "Menu" content description; single() fails if the
            // toolbar has none or several.
            activity.findViewById<View>(R.id.toolbar)!!.findViewsWithText(it, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        navButton.performClick()
        activity.settleDrawer()
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
        navButton.performClick()
        activity.settleDrawer()
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))

        // The banner slides down with the drawer.
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        // With the drawer open, translationY equals the banner's height, so the banner is moved
        // down by exactly its own height.
        assertEquals(activity.bannerView.height.toFloat(), activity.bannerView.translationY, 0f)

        // An unpaid user's page change asks for an interstitial.
        val requests = e_2.interstitialRequests
        activity.pager.currentItem = 1
        idle()
        // idle() runs the work the page change posted, and exactly one new request is expected.
        assertEquals(requests + 1, e_2.interstitialRequests)

        // The menu's premium item opens the offer; Records opens from the menu.
        shadowOf(activity).clickMenuItem(R.id.action_premium)
        val offerIntent = shadowOf(activity).nextStartedActivity
        val offer = Robolectric.buildActivity(StartLikeProActivity::class.java, offerIntent).setup().get()
        // The buy button must leave the offer open, while close must finish it.
        offer.findViewById<View>(R.id.start_like_pro_buy).performClick()
        assertFalse(offer.isFinishing)
        offer.findViewById<View>(R.id.start_like_pro_close).performClick()
        assertTrue(offer.isFinishing)
        shadowOf(activity).clickMenuItem(R.id.action_record)
        assertEquals(RecordsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back closes an open drawer first, then leaves.
        activity.onBackPressed()
        activity.settleDrawer()
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // Both channels, BOOSTER_SERVICE and RECORDING_SERVICE, must exist once the main screen
        // has started.
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("BOOSTER_SERVICE"))
        assertNotNull(notifications.getNotificationChannel("RECORDING_SERVICE"))
    }

    @Test
    fun aPayingUserSeesNoLocksAndNoPremiumItem() {
        d_2.setPaidForTests(true)
        val activity = startMain()
        assertNull(activity.tab(1).icon)
        assertNull(activity.tab(2).icon)
        // optionsMenu is the menu the shadow captured when the activity built it.
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.action_premium).isVisible)
    }
}
