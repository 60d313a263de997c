package headphones.volumebooster.loud

import android.content.Intent
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.TextView
import app.listeners.EqualizerFragment
import headphones.volumebooster.loud.components.RecordingService
import headphones.volumebooster.loud.ui.VerticalSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EqualizerTest {

    private fun deliver(intents: List<Intent>) = intents.forEach {
        // Each intent goes to a newly built service, while the checks read RecordingService's
        // shared fields.
        Robolectric.buildService(RecordingService::class.java, it).create().startCommand(0, 1)
    }

    @Test
    fun bandsDialsAndPresetsReachTheService() {
        val activity = startMain()
        val equalizer = activity.page<EqualizerFragment>(1)
        val labels = (0 until 5).map {
            equalizer.bandsContainer.getChildAt(it).findViewById<TextView>(R.id.freqLabel).text.toString()
        }
        // Labels follow bandFrequencies in order, each with HZ appended.
        assertEquals(RecordingService.bandFrequencies.map { "${it}HZ" }, labels)
        startedServices()

        // Dragging the middle band to its top sends band 2 at 100, and the service keeps it.
        val band = equalizer.bandSeekBars[2] as VerticalSeekBar
        // Touching a vertical bar at y 0 sets it to its top value, 100.
        band.touch(MotionEvent.ACTION_DOWN, band.width / 2f, 0f)
        val sent = startedServices().last()
        assertEquals("ACTION_SET_EQUALIZER", sent.action)
        assertEquals(2, sent.getIntExtra("EXTRA_EQUALIZER_INDEX", -1))
        assertEquals(100, sent.getIntExtra("EXTRA_EQUALIZER_VALUE", -1))
        deliver(listOf(sent))
        assertEquals(100, RecordingService.bandLevels[2])

        // The bass dial at 80%: 80% of its 270 degree arc from the lower left.
        val dial = equalizer.bassSeekBar
        // With y growing downward, 135 degrees is the lower left. 80% adds 216 degrees, ending at
        // 351.
        val angle = Math.toRadians(135.0 + 0.8 * 270)
        val radius = dial.width / 3.0
        dial.touch(
            MotionEvent.ACTION_DOWN,
            (dial.width / 2.0 + radius * cos(angle)).toFloat(),
            (dial.height / 2.0 + radius * sin(angle)).toFloat()
        )
        assertEquals("80%", equalizer.bassText.text.toString())
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        // One 50 ms vibration accompanies the dial change.
        assertEquals(50L, shadowOf(vibrator).milliseconds)
        deliver(startedServices())
        // The service keeps half the dial's percent, so 80% becomes 40.
        assertEquals(40, RecordingService.bassStrength)
        // Settings sent while hear-through is off are only kept: the microphone stays off.
        assertFalse(RecordingService.isRunning(RuntimeEnvironment.getApplication()))

        // Preset position 3 sets all five bands and sends each of them.
        equalizer.presetSpinner.setSelection(3)
        idle()
        val levels = listOf(70, 60, 45, 60, 70)
        assertEquals(levels, equalizer.bandSeekBars.map { (it as VerticalSeekBar).progress })
        deliver(startedServices())
        assertEquals(levels, RecordingService.bandLevels.toList())

        // Coming back to the tab shows the levels that the service keeps.
        RecordingService.bandLevels[0] = 20
        activity.pager.currentItem = 0
        idle()
        activity.pager.currentItem = 1
        idle()
        assertEquals(20, (equalizer.bandSeekBars[0] as VerticalSeekBar).progress)

        // A second view of the same fragment lists the five presets once.
        activity.supportFragmentManager.beginTransaction().detach(equalizer).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(equalizer).commitNow()
        // Still five after a second view, so rebuilding the view doesn't add the presets again.
        assertEquals(5, equalizer.presetSpinner.adapter.count)
    }
}
