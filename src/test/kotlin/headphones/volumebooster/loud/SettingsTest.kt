/*
 * Opens SettingsActivity from the main screen's text_privacy view and clicks each control in turn.
 * It checks the preference write, the intents each control starts and that back finishes the
 * activity. The local click helper idles and then returns the next started activity, or null when
 * none was started, so each check reads the intent its own click produced.
 */
package headphones.volumebooster.loud

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import headphones.volumebooster.loud.components.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsControlsDoWhatTheirLabelsSay() {
        val main = startMain()
        main.findViewById<View>(R.id.text_privacy).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val prefs = settings.getSharedPreferences("preferences", 0)
        fun click(id: Int): Intent? {
            settings.findViewById<View>(id).performClick()
            idle()
            return shadowOf(settings).nextStartedActivity
        }

        // Headphones are required by default: the "without headphones" switch is off; flipping it
        // stores the inverse.
        val headphones = settings.findViewById<SwitchCompat>(R.id.settings_headphones)
        // The flag is read with a default of true, so the assert after the click fails unless
        // false was actually written.
        assertFalse(headphones.isChecked)
        headphones.performClick()
        assertFalse(prefs.getBoolean("headphones", true))

        val privacy = click(R.id.settings_privacy)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(settings.getString(R.string.ph_privacy_url), privacy.dataString)
        assertEquals(settings.getString(R.string.ph_terms_url), click(R.id.settings_terms)!!.dataString)

        // Share goes through a chooser whose EXTRA_INTENT carries the text to send.
        val share = click(R.id.settings_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(settings.getString(R.string.share_text), sent.getStringExtra(Intent.EXTRA_TEXT))

        assertTrue(click(R.id.settings_remove_ads)!!.component!!.className.endsWith("StartLikeProActivity"))

        // Rate starts no activity, so the returned intent is ignored and the fragment manager is
        // searched for a DialogFragment instead.
        click(R.id.settings_rate)
        assertTrue(settings.supportFragmentManager.fragments.any { it is DialogFragment })

        click(R.id.settings_back)
        assertTrue(settings.isFinishing)
    }
}
