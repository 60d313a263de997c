/*
 * Hosts a three-page ViewPager2 (volume, equalizer and speech fragments) tied to a TabLayout,
 * along with a navigation drawer and an options menu. onCreate builds the layout, a
 * PermissionHelper with a permission set chosen by SDK level, and the tab labels and lock icons.
 * It also wires each drawer control to a listener class built from this activity and an integer.
 * The premium menu item's visibility comes from d_2.b() when the menu is created and again on each
 * onResume. Back presses first close an open drawer, then may show a rate dialog or fall through
 * to the default handling.
 */
package headphones.volumebooster.loud.components

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.h_2
import app.listeners.ActionClickListener
import app.listeners.ClickListener
import headphones.volumebooster.loud.R
import i5.w_2
import app.listeners.ClickActions
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler
import app.listeners.ClickRouter
import app.listeners.SecondaryClickRouter
import app.listeners.DrawerSlideListener
import app.listeners.PageChangeListener
import app.listeners.EqualizerFragment
import app.listeners.SpeechFragment
import app.listeners.VolumeFragment
import app.helpers.PermissionHelper
import app.premium.InAppPurchaseActivity

open class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. They are lateinit, so reading them before that throws.
     */
    lateinit var pager: ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var bannerView: View
    lateinit var drawerLayout: DrawerLayout
    lateinit var permissionHelper: PermissionHelper
    /**
     * Null until onCreateOptionsMenu runs, which is why onResume uses a safe call.
     */
    var premiumMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        pager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        bannerView = findViewById(R.id.layout_banner)
        // Android 13 (TIRAMISU) and up requests RECORD_AUDIO, BLUETOOTH_CONNECT and
        // POST_NOTIFICATIONS, Android 12 (S) requests the first two, and older versions request
        // RECORD_AUDIO only. The TIRAMISU branch must come first because those versions also pass
        // the S check.
        permissionHelper = PermissionHelper(
            this,
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT,
                    )
                }

                else -> arrayOf(Manifest.permission.RECORD_AUDIO)
            }
        )
        pager.adapter = TabPagerAdapter(this)
        // Swiping is disabled, so pages change only through tab taps or code.
        pager.isUserInputEnabled = false
        // The mediator creates one tab per adapter item and calls this lambda to label each one.
        // It needs the adapter set beforehand.
        TabLayoutMediator(
            tabLayout, pager
        ) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.tab_boost)
                1 -> {
                    tab.setText(R.string.tab_equalizer)
                    // Tabs 1 and 2 get the lock icon whenever d_2.b() is false. Tab 0 never does.
                    if (!d_2.b()) tab.setIcon(R.drawable.ic_lock)
                }

                2 -> {
                    tab.setText(R.string.tab_top)
                    if (!d_2.b()) tab.setIcon(R.drawable.ic_lock)
                }
            }
        }.attach()
        pager.registerOnPageChangeCallback(PageChangeListener(this))
        drawerLayout = findViewById(R.id.drawer_layout)
        // Each drawer control gets a listener built from this activity and an integer. What
        // happens on click is decided inside those listener classes.
        findViewById<View>(R.id.nav_drawer_opener).setOnClickListener(ClickHandler(this, 2))
        findViewById<View>(R.id.nav_rate).setOnClickListener(ClickDispatcher(this, 0))
        findViewById<View>(R.id.nav_privacy).setOnClickListener(ClickListener(this, 2))
        findViewById<View>(R.id.nav_more).setOnClickListener(ClickActions(this, 1))
        findViewById<View>(R.id.nav_premium).setOnClickListener(ActionClickListener(this, 0))
        findViewById<View>(R.id.text_privacy).setOnClickListener(ClickRouter(this, 1))
        findViewById<View>(R.id.nav_close).setOnClickListener(SecondaryClickRouter(this, 1))
        drawerLayout.addDrawerListener(DrawerSlideListener(this))
    }

    companion object {
        val defaultTab = 0
    }

    class TabPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
        /**
         * Fixed at three pages. createFragment maps every position above 1 to SpeechFragment, so
         * both must change together when a page is added.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> VolumeFragment()
            1 -> EqualizerFragment()
            else -> SpeechFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        premiumMenuItem = menu.findItem(R.id.action_premium)
        // The !! relies on menu_main containing action_premium. When d_2.b() is true, the item is
        // hidden.
        premiumMenuItem!!.isVisible = !d_2.b()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button toggles the start drawer open or closed.
            android.R.id.home -> {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers()
                } else {
                    drawerLayout.openDrawer(GravityCompat.START)
                }
            }

            R.id.action_premium -> InAppPurchaseActivity.start(this, "main")

            R.id.action_record -> startActivity(
                Intent(
                    this@MainActivity, RecordsActivity::class.java
                )
            )
        }
        // Every item, handled here or not, still goes through super, so the result is whatever the
        // base class returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes visibility each time the activity resumes. The safe call covers a menu that
        // has not been built yet.
        premiumMenuItem?.isVisible = !d_2.b()
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return
        }
        val premiumHelper = e_2.a_2.a()
        val rateHelper = premiumHelper.o
        val configuration = rateHelper.a
        // Decides whether leaving the app should first show the rate dialog
        val showRateDialog = if (configuration.g(k5.b_2.C)) {
            val rateMode: h_2.b_2 = configuration.f(k5.b_2.w)
            when (rateMode) {
                h_2.b_2.VALIDATE_INTENT -> k5.a_2.a_3.a(rateHelper.b, "rate_intent", "") == "positive"
                h_2.b_2.ALL -> true
                h_2.b_2.NONE -> false
            }
        } else {
            false
        }
        // When the dialog is shown, this press does not run the default back handling. Otherwise
        // super.onBackPressed runs only if premiumHelper.z.i(this) returns true.
        if (showRateDialog) {
            h_2.d(this, w_2(this, premiumHelper))
        } else if (premiumHelper.z.i(this)) {
            super.onBackPressed()
        }
    }

}
