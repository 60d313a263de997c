/*
 * Opens RecordsActivity the way a user does, from MainActivity's record menu item, over WAV files
 * written into RecordingService's records folder. It then checks each row's play, stop and delete
 * controls, and that an empty folder gives an empty list. Rows are rebuilt from the list adapter
 * after idling, so every check sees the views the adapter would produce now, not views kept from
 * before a click.
 */
package headphones.volumebooster.loud

import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import headphones.volumebooster.loud.components.RecordingService
import headphones.volumebooster.loud.components.RecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordsTest {

    private fun openFromMenu(): RecordsActivity {
        val main = startMain()
        shadowOf(main).clickMenuItem(R.id.action_record)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(RecordsActivity::class.java, intent).setup().get()
    }

    private fun RecordsActivity.rows(): List<android.view.View> {
        idle()
        val list = findViewById<ListView>(R.id.records_list)
        // getView with a null convertView inflates a fresh row for every position.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    }

    private fun android.view.View.play() = findViewById<Button>(R.id.record_play)

    @Test
    fun listsPlaysStopsAndDeletesRecordings() {
        val folder = RecordingService.recordsFolder(RuntimeEnvironment.getApplication())
        // Two 64-byte files; only their names and their count are checked.
        val first = File(folder, "record_1.wav").apply { writeBytes(ByteArray(64)) }
        File(folder, "record_2.wav").writeBytes(ByteArray(64))
        // Every media source reports a 1000 ms duration, so playback started from a row completes
        // once the looper passes that mark.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val records = openFromMenu()
        val player = records.mediaPlayer
        assertEquals(listOf("record_1.wav", "record_2.wav"),
            records.rows().map { it.findViewById<TextView>(R.id.record_name).text.toString() })

        records.rows()[0].play().performClick()
        assertTrue(player.isPlaying)
        assertEquals(listOf("Stop", "Play"), records.rows().map { it.play().text.toString() })

        // Playing the second row moves the Stop mark to it while the same player keeps playing.
        records.rows()[1].play().performClick()
        assertTrue(player.isPlaying)
        assertEquals(listOf("Play", "Stop"), records.rows().map { it.play().text.toString() })

        // Clicking the row that is playing stops the player.
        records.rows()[1].play().performClick()
        assertFalse(player.isPlaying)
        assertEquals(listOf("Play", "Play"), records.rows().map { it.play().text.toString() })

        // The end of playback clears the mark.
        records.rows()[0].play().performClick()
        // Two seconds of fake time pass the 1000 ms duration, so the completion runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("Play", "Play"), records.rows().map { it.play().text.toString() })

        records.rows()[0].findViewById<Button>(R.id.record_delete).performClick()
        assertFalse(first.exists())
        // The deleted file's row is gone from the adapter as well as from the disk.
        assertEquals(1, records.rows().size)
    }

    @Test
    fun anEmptyFolderShowsAnEmptyList() {
        assertEquals(0, openFromMenu().rows().size)
    }
}
