package headphones.volumebooster.loud

import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import app.listeners.VolumeFragment
import headphones.volumebooster.loud.components.BoosterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/**
 * The fixed screen size gives the views known sizes, which the dial's touch points depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BoostTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun session(action: String, id: Int) {
        // Sends the broadcast a player sends when it opens or closes a session, with the id in the
        // extra that the session receiver reads.
        app.sendBroadcast(Intent(action).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, id))
        idle()
    }

    @Test
    fun boostSwitchAsksForPermissionsThenBoostsEachSession() {
        val activity = startMain()
        val boost = activity.page<VolumeFragment>(0)

        // Not granted: the switch asks and stays off.
        boost.boostSwitch.performClick()
        assertFalse(boost.boostSwitch.isChecked)
        assertNotNull(shadowOf(activity).lastRequestedPermission)
        // The result is discarded, so the first item of the next call is taken as the start that
        // the grant caused.
        startedServices()

        // Granting turns it on and starts the booster in the foreground.
        activity.answerPermissionRequest(grant = true)
        assertTrue(boost.boostSwitch.isChecked)
        val start = startedServices().first()
        assertEquals("ACTION_START", start.action)
        // The service is built from that captured start intent with start id 1; later intents are
        // passed with ids 2 and 3.
        val controller = Robolectric.buildService(BoosterService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        idle()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // A player's session gets one enhancer at the gain bar's value.
        boost.gainBar.progress = 1200
        // Each started intent is handed to the running service by hand, because the test built the
        // service itself.
        startedServices().forEach { service.onStartCommand(it, 0, 2) }
        session(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, 42)
        // single() also checks that exactly one effect exists for the one open session.
        val enhancer = service.effects.single().enhancer!!
        assertEquals(1200f, enhancer.targetGain, 0f)

        // Moving the gain bar changes that enhancer; no second one is made.
        boost.gainBar.progress = 3000
        startedServices().forEach { service.onStartCommand(it, 0, 3) }
        // The same enhancer object now reads 3000, so the new gain changed it in place.
        assertEquals(3000f, enhancer.targetGain, 0f)

        // A closed session's enhancer is released; switching off releases all.
        session(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, 43)
        session(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, 42)
        // Closing 42 drops its effect and keeps the one for 43.
        assertEquals(listOf(43), service.effects.map { it.sessionId })
        boost.boostSwitch.performClick()
        assertEquals(BoosterService::class.java.name, stoppedServices().last().component!!.className)
        controller.destroy()
        // After destroy the remaining effect is still listed, but its enhancer has been cleared.
        assertNull(service.effects.single().enhancer)
    }

    @Test
    fun deniedPermissionsLeaveTheBoosterOff() {
        val activity = startMain()
        val boost = activity.page<VolumeFragment>(0)
        boost.boostSwitch.performClick()
        startedServices()
        activity.answerPermissionRequest(grant = false)
        assertFalse(boost.boostSwitch.isChecked)
        // No start of the booster service at all, not merely none in the foreground.
        assertTrue(startedServices().none { it.component!!.className == BoosterService::class.java.name })
    }

    @Test
    fun volumeDialSetsMusicVolumeOnlyWhileHearThroughIsOn() {
        val boost = startMain().page<VolumeFragment>(0)
        val audio = app.getSystemService(AudioManager::class.java)
        val dial = boost.volumeBar
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)

        // Off: the touch is swallowed.
        dial.touch(MotionEvent.ACTION_DOWN, dial.width / 2f, 0f)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // On: the top of the dial is half of its arc.
        boost.hearThroughToggle.setOnCheckedChangeListener(null)
        boost.hearThroughToggle.isChecked = true
        dial.touch(MotionEvent.ACTION_DOWN, dial.width / 2f, 0f)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The top of the dial is 135 of its 270 degrees, which is half, so the volume is max / 2
        // rounded; with a max of 15, 7.5 rounds to 8.
        assertEquals(Math.round(max / 2f), volume)
        // The label shows the volume as a whole percent of the maximum, with the fraction cut off.
        assertEquals("${(volume.toFloat() / max * 100).toInt()}%", boost.percentText.text.toString())
    }

    @Test
    fun clickingACardRecoloursBoth() {
        val boost = startMain().page<VolumeFragment>(0)
        fun CardView.colour() = cardBackgroundColor.defaultColor
        boost.cardA.performClick()
        val afterA = boost.cardA.colour() to boost.cardB.colour()
        boost.cardB.performClick()
        assertNotEquals(afterA, boost.cardA.colour() to boost.cardB.colour())
        // The pair after clicking B equals the pair after clicking A with the cards swapped, so
        // the clicked card takes the colour that A had when it was clicked.
        assertEquals(afterA, boost.cardB.colour() to boost.cardA.colour())
    }
}
