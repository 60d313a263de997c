/*
 * Keeps a LoudnessEnhancer attached to each audio session reported by AudioSessionRepository while
 * running as a foreground service. An ACTION_START intent starts collecting the session list
 * through EffectSyncCollector, which compares it with the effects list: it creates and boosts
 * effects for new session ids and releases those whose sessions are gone. The gain lives in the
 * companion's enhancerGain, so an ACTION_ENHANCER_GAIN intent updates it and reapplies it to every
 * held effect, and effects created later pick it up too. Effects are released when the service is
 * destroyed or its task is removed.
 */
package headphones.volumebooster.loud.components

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import audio.SessionEffect
import headphones.volumebooster.loud.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import utils.AudioSessionRepository
import utils.ForegroundHelper

class BoosterService : LifecycleService() {
    /**
     * Holds one SessionEffect per live session id. EffectSyncCollector changes it, and the gain
     * and release paths walk it.
     */
    val effects: ArrayList<SessionEffect> = arrayListOf()

    override fun onCreate() {
        super.onCreate()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("notification", true)
        // Tapping the notification opens MainActivity with the "notification" extra set to true.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, "BOOSTER_SERVICE")
            .apply {
                setContentTitle(getString(R.string.app_name))
                setContentText(getString(R.string.boost_line_long))
                setSmallIcon(R.drawable.img_speaker)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setContentIntent(pendingIntent)
            }
        val notification = builder.build()
        // From Android R onward the foreground start goes through ForegroundHelper, while older
        // versions call startForeground directly with a fixed notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ForegroundHelper.startForeground(this, notification)
        } else {
            startForeground(226, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        effects.forEach { releaseEffect(it) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "ACTION_START" -> {
                lifecycleScope.launch {
                    AudioSessionRepository.getInstance(this@BoosterService).sessions
                        .collect(EffectSyncCollector(this@BoosterService))
                }
            }

            "ACTION_ENHANCER_GAIN" -> {
                // A missing extra gives a gain of 0. The value is stored before it is reapplied,
                // so effects created afterwards use it too.
                enhancerGain = intent!!.getIntExtra("EXTRA_ENHANCER_GAIN", 0)
                effects.forEach { applyEnhancerGain(it) }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    // Rebuilds the effect list from the current audio sessions, boosting new ones and releasing dropped ones.
    class EffectSyncCollector(private val service: BoosterService) : FlowCollector<List<Int>> {
        override suspend fun emit(audioSessions: List<Int>) {
            val effects = service.effects
            // Computed before the list changes, so that the kept effects are told apart from the
            // new and the outdated ones.
            val outdatedEffects = effects.filterNot { it.sessionId in audioSessions }
            // Example: effects for sessions [1, 2] and an emission of [2, 3] give outdated [effect
            // 1] and new sessions [3], and effect 2 is kept untouched.
            val newSessions = audioSessions.filterNot { id -> effects.any { it.sessionId == id } }
            val newEffects = newSessions.map { id -> SessionEffect(id) }
            effects.removeAll(outdatedEffects)
            effects.addAll(newEffects)
            // applyEnhancerGain swallows errors, so a session whose LoudnessEnhancer cannot be
            // built stays in the list with a null enhancer.
            newEffects.forEach { applyEnhancerGain(it) }
            outdatedEffects.forEach { releaseEffect(it) }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        effects.forEach { releaseEffect(it) }
    }

    companion object {
        /**
         * Target gain passed to LoudnessEnhancer.setTargetGain, which the platform takes in
         * millibels. All effects share it.
         */
        var enhancerGain: Int = 0

        /**
         * Reports true if any running service has this class's fully qualified name.
         */
        fun isServiceRunning(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return activityManager.getRunningServices(Int.MAX_VALUE)
                .any { it.service.className == BoosterService::class.java.name }
        }

        fun releaseEffect(effect: SessionEffect) {
            // Disables the enhancer before releasing it. Setting the field to null afterwards
            // makes a repeat call do nothing and lets applyEnhancerGain build a fresh enhancer.
            if (effect.enhancer?.enabled == true) {
                effect.enhancer?.enabled = false
            }
            effect.enhancer?.release()
            effect.enhancer = null
        }

        fun applyEnhancerGain(effect: SessionEffect) {
            try {
                // Creates the enhancer for the effect's session on first use. Any exception from
                // construction or configuration is printed and otherwise ignored.
                if (effect.enhancer == null) {
                    effect.enhancer = LoudnessEnhancer(effect.sessionId)
                }
                effect.enhancer?.enabled = true
                effect.enhancer?.setTargetGain(enhancerGain)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
