/*
 * Keeps the list of open audio session ids as a flow. The list is fed by a receiver that is
 * registered once on the application context, when the single instance is built. An open broadcast
 * adds its id unless it is already listed, and a close broadcast removes it. Each change publishes
 * a new list to collectors of sessions.
 */
package utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.audiofx.AudioEffect
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The audio sessions that players have opened: they announce each session with AudioEffect's open and
 * close control-session broadcasts. One instance per app.
 */
class AudioSessionRepository private constructor(context: Context) {
    private val openSessions = MutableStateFlow<List<Int>>(emptyList())
    val sessions: Flow<List<Int>> = openSessions

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields 0, which is then added or removed like any
            // other id.
            val sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0)
            when (intent.action) {
                AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION ->
                    openSessions.update { if (sessionId in it) it else it + sessionId }
                AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION ->
                    openSessions.update { it - sessionId }
            }
        }
    }

    init {
        val filter = IntentFilter(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
        filter.addAction(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)
        // Exported, because the session broadcasts come from other apps' players; the application
        // context keeps the registration from being tied to any one activity.
        ContextCompat.registerReceiver(context.applicationContext, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    companion object {
        @Volatile
        private var instance: AudioSessionRepository? = null

        fun getInstance(context: Context): AudioSessionRepository =
            instance ?: synchronized(this) {
                instance ?: AudioSessionRepository(context).also { instance = it }
            }
    }
}
