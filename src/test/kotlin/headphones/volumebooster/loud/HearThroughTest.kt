/*
 * Drives the Boost page's hear-through and saving toggles, and runs RecordingService's own loop
 * under the StereoMicrophone shadow, whose sample bytes the test sets. The first two tests start
 * MainActivity, select page 0 and use startedServices and stoppedServices, which drain the shadow
 * application's queues. Each test therefore drains the queue before a click and then expects only
 * that click's intents. The third test builds the service directly, collects every buffer written
 * to an AudioTrack and checks the WAV file left in recordsFolder. The @After hook sets
 * setPaidForTests back to false, so a test that sets it true does not leak into the next.
 */
package headphones.volumebooster.loud

import android.Manifest
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.listeners.VolumeFragment
import com.zipoapps.premiumhelper.d_2
import headphones.volumebooster.loud.components.RecordingService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HearThroughTest {
    /**
     * The Robolectric application from which every system-service shadow and started-service queue
     * in these tests is read.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() = d_2.setPaidForTests(false)

    /**
     * Clicks, then advances the main looper by 500 ms of fake time so any delayed work posted by
     * the click runs; the assert requires the toggle to be enabled again by then.
     */
    private fun VolumeFragment.clickHearThrough() {
        hearThroughToggle.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(hearThroughToggle.isEnabled)
    }

    @Test
    fun hearThroughAndSaveTogglesAsTheBoostPageBindsThem() {
        // Granting all three permissions up front means the click reaches the headphone check
        // instead of stopping at a permission request, unlike the second test.
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS
        )
        val activity = startMain()
        val boost = activity.page<VolumeFragment>(0)
        // Drains the service intents queued during startup so the later single() calls see only
        // what the toggles start.
        startedServices()

        // Headphones required and none present: the dialog, whose button turns the toggle off.
        boost.clickHearThrough()
        // getLatestDialog returns the most recently shown dialog, so this relies on the click
        // being the last thing to show one.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_quit_terms_conditions).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(boost.hearThroughToggle.isChecked)
        // The label is compared with a string resource looked up by its numeric id, and the same
        // id is expected again once hear-through is turned off.
        assertEquals(app.getString(2131886574), boost.percentText.text.toString())

        // A wired headset: the service starts and the label shows the dial's value.
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build())
        )
        // Empties the queue again so single() below fails if the click started more or fewer than
        // one service.
        startedServices()
        boost.clickHearThrough()
        assertTrue(boost.hearThroughToggle.isChecked)
        assertEquals(RecordingService::class.java.name, startedServices().single().component!!.className)
        // The label is derived from the dial's fraction: a progress of half the maximum gives 50,
        // so the label must read "50%".
        val percent = (boost.volumeBar.getCurrentProgress() / boost.volumeBar.getMax() * 100).toInt()
        assertEquals("$percent%", boost.percentText.text.toString())

        // Saving, unpaid: the touch opens the offer and the toggle stays off.
        shadowOf(activity).clearNextStartedActivities()
        // A raw ACTION_DOWN at (1, 1), not performClick, goes through the toggle's touch handling;
        // the offer is expected to open from that event alone.
        boost.savingToggle.touch(MotionEvent.ACTION_DOWN, 1f, 1f)
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("StartLikeProActivity"))
        assertFalse(boost.savingToggle.isChecked)

        // Paid: it asks the service to save.
        d_2.setPaidForTests(true)
        boost.savingToggle.performClick()
        assertEquals("ACTION_START_SAVING", startedServices().single().action)

        // Off: the service stops, saving is unchecked and the label says so.
        boost.clickHearThrough()
        // The stop lands in the stopped-services queue while ACTION_STOP_SAVING still goes out as
        // a started-service intent, so both queues are checked.
        assertTrue(stoppedServices().any { it.component!!.className == RecordingService::class.java.name })
        assertFalse(boost.savingToggle.isChecked)
        assertEquals("ACTION_STOP_SAVING", startedServices().single().action)
        assertEquals(app.getString(2131886574), boost.percentText.text.toString())
    }

    @Test
    fun onceGrantedHearThroughStartsWithoutHeadphonesWhenTheyAreNotRequired() {
        // Stores the headphones flag as false before MainActivity starts; commit() writes
        // synchronously, so the activity reads the new value.
        app.getSharedPreferences("preferences", 0).edit().putBoolean("headphones", false).commit()
        val activity = startMain()
        val boost = activity.page<VolumeFragment>(0)
        startedServices()
        // No permissions are granted in this test, so the click only requests them and the toggle
        // stays unchecked until the request is answered.
        boost.clickHearThrough()
        assertFalse(boost.hearThroughToggle.isChecked)
        activity.answerPermissionRequest(grant = true)
        assertTrue(boost.hearThroughToggle.isChecked)
        assertEquals(RecordingService::class.java.name, startedServices().single().component!!.className)
    }

    @Test
    @Config(shadows = [StereoMicrophone::class])
    fun serviceLoopPlaysTheMicrophoneAndSavesAPlayableWav() {
        // One little-endian sample, 0x0190: 400, whose low byte has its top bit set.
        StereoMicrophone.sample = byteArrayOf(0x90.toByte(), 0x01)
        // Splits the bytes into 2-byte frames and passes only when every frame equals the
        // configured sample: [0x90, 0x01, 0x90, 0x01] passes, while an odd trailing byte forms a
        // 1-element chunk and fails.
        fun isSamples(bytes: List<Byte>) = bytes.chunked(2).all { it == StereoMicrophone.sample.toList() }
        val played = ByteArrayOutputStream()
        // Every buffer any AudioTrack writes is appended. The writes and the reads in playedSize
        // can run on different threads, so both lock on played.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(played) { played.write(data) } }
        fun playedSize() = synchronized(played) { played.size() }
        // Polls for up to 5 s of wall-clock time, idling the main looper between 10 ms sleeps, and
        // fails unless more bytes were played than at the start.
        fun waitForMorePlayed() {
            val before = playedSize()
            val until = System.currentTimeMillis() + 5000
            while (playedSize() <= before && System.currentTimeMillis() < until) {
                idle()
                Thread.sleep(10)
            }
            assertTrue(playedSize() > before)
        }

        // startCommand(0, 1) passes flags 0 and start id 1, like a first start by the system.
        val controller = Robolectric.buildService(RecordingService::class.java, Intent(app, RecordingService::class.java))
            .create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(RecordingService.isRunning(app))
        waitForMorePlayed()
        // Later commands call onStartCommand directly on the same instance, with rising start ids
        // 2 and 3.
        service.onStartCommand(Intent("ACTION_START_SAVING"), 0, 2)
        assertTrue(RecordingService.isRecording(app))
        // Waiting for more playback after saving starts ensures the loop ran while saving, so the
        // WAV has data.
        waitForMorePlayed()
        service.onStartCommand(Intent("ACTION_STOP_SAVING"), 0, 3)
        // Idling lets the toast posted when saving stops appear before it is read.
        idle()
        assertEquals(app.getString(2131886530), ShadowToast.getTextOfLatestToast())
        controller.destroy()
        assertFalse(RecordingService.isRunning(app))
        // The single sample is 400, so the peak equals it only if both bytes were combined
        // little-endian with the low byte 0x90 taken as unsigned.
        assertEquals(400, service.peakAmplitude)

        assertTrue(isSamples(synchronized(played) { played.toByteArray() }.toList()))
        // single() requires that exactly one file was written to the records folder.
        val wav = RecordingService.recordsFolder(app).listFiles()!!.single().readBytes()
        assertArrayEquals("RIFF".toByteArray(), wav.copyOfRange(0, 4))
        assertArrayEquals("WAVE".toByteArray(), wav.copyOfRange(8, 12))
        // Bytes 40 to 43 of the 44-byte WAV header hold the data chunk's size in little-endian
        // order; it must equal everything after the header, so a 1,044-byte file declares 1,000.
        val dataSize = java.nio.ByteBuffer.wrap(wav, 40, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
        assertEquals(wav.size - 44, dataSize)
        assertTrue(dataSize > 0 && isSamples(wav.drop(44)))
    }
}
