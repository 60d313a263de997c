/*
 * Works the third page's SpeechFragment: speaking the input, clearing it, the mic button for
 * unpaid and paid users, and shutting down its text-to-speech engine. With the paid flag set, a
 * RecordingService built here is saving when the mic is tapped. The test expects saving to stop,
 * the service to stop, the recognizer to open for a result and RecordingService to start again
 * once the result arrives. The StereoMicrophone shadow is configured because that service runs in
 * this test.
 */
package headphones.volumebooster.loud

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import app.listeners.SpeechFragment
import com.zipoapps.premiumhelper.d_2
import headphones.volumebooster.loud.components.RecordingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StereoMicrophone::class])
class SpeechTest {
    @After
    fun unpaid() = d_2.setPaidForTests(false)

    @Test
    fun speakClearAndSpeechInput() {
        val activity = startMain()
        val speech = activity.page<SpeechFragment>(2)
        val view = speech.requireView()
        // The shadow of the fragment's engine records the last text it was asked to speak.
        val tts = shadowOf(speech.tts)

        speech.inputField.setText("hello there")
        view.findViewById<View>(R.id.speakBtn).performClick()
        assertEquals("hello there", tts.lastSpokenText)
        view.findViewById<View>(R.id.clearBtn).performClick()
        assertEquals("", speech.inputField.text.toString())
        // Clearing the shadow's record lets the null below show that speaking an empty field sends
        // nothing.
        tts.clearLastSpokenText()
        view.findViewById<View>(R.id.speakBtn).performClick()
        assertNull(tts.lastSpokenText)

        // Unpaid, the mic opens the offer.
        val mic = view.findViewById<View>(R.id.androidMicBtn)
        mic.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("StartLikeProActivity"))

        // Paid, with saving on: saving stops, the recognizer starts, its first result fills the field,
        // and hear-through starts again.
        d_2.setPaidForTests(true)
        val app = RuntimeEnvironment.getApplication()
        val recording = Robolectric.buildService(RecordingService::class.java, Intent(app, RecordingService::class.java))
            .create().startCommand(0, 1)
        recording.get().onStartCommand(Intent("ACTION_START_SAVING"), 0, 2)
        // Drains the service intents started so far so single() counts only what the mic click
        // sends.
        startedServices()
        mic.performClick()
        assertEquals("ACTION_STOP_SAVING", startedServices().single().action)
        assertTrue(stoppedServices().any { it.component!!.className == RecordingService::class.java.name })
        // The test destroys the service it built itself once the stop has been checked in the
        // queue.
        recording.destroy()
        val recognizer = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.action)

        // Of the two alternatives returned, only the first, "turn it up", is expected in the
        // field.
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("turn it up", "turn it")))
        assertEquals("turn it up", speech.inputField.text.toString())
        assertTrue(startedServices().any { it.component!!.className == RecordingService::class.java.name })

        // An empty result list leaves the field.
        mic.performClick()
        // An empty EXTRA_RESULTS list returned with RESULT_OK must leave the earlier text
        // unchanged.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf()))
        assertEquals("turn it up", speech.inputField.text.toString())

        // A second view keeps the one engine, which the fragment's end shuts down.
        val engine = speech.tts
        activity.supportFragmentManager.beginTransaction().detach(speech).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(speech).commitNow()
        // Removing the fragment ends it, which must shut the engine down.
        activity.supportFragmentManager.beginTransaction().remove(speech).commitNow()
        assertTrue(shadowOf(engine).isShutdown)
    }
}
