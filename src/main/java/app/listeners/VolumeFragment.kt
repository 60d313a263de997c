/*
 * Builds the volume booster screen, binds its views and wires each one to a listener that holds
 * this fragment, and starts or stops BoosterService through setServiceRunning. The lateinit views
 * are assigned only in onCreateView, so it must run before setServiceRunning or any listener
 * touches them. Initial values for the boost switch, gain bar and hear-through toggle are set
 * before their listeners are attached, so restoring state on creation does not fire those
 * listeners. The volume dial is loaded from the music stream's current and maximum volume, and the
 * two cards get ClickRouter and SecondaryClickRouter, which swap their highlight.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import headphones.volumebooster.loud.R
import headphones.volumebooster.loud.components.BoosterService
import headphones.volumebooster.loud.components.RecordingService
import headphones.volumebooster.loud.ui.CircleSeekBar

open class VolumeFragment : Fragment() {
    lateinit var hearThroughToggle: ToggleButton
    lateinit var percentText: TextView
    lateinit var savingToggle: ToggleButton
    lateinit var gainBar: SeekBar
    lateinit var volumeBar: CircleSeekBar
    lateinit var cardB: CardView
    lateinit var cardA: CardView

    lateinit var boostSwitch: SwitchCompat

    /**
     * The gain bar is usable only while the service runs. Starting sends ACTION_START, through
     * startForegroundService on API 26 and above; stopping calls stopService with no action.
     */
    fun setServiceRunning(running: Boolean) {
        gainBar.isEnabled = running
        if (running) {
            val context = requireContext()
            val intent = Intent(context, BoosterService::class.java)
            intent.setAction("ACTION_START")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        } else {
            val context = requireContext()
            context.stopService(Intent(context, BoosterService::class.java))
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(R.layout.fragment_remove_ads, null).apply {
            this@VolumeFragment.volumeBar = findViewById<CircleSeekBar>(R.id.volume_bar)
            this@VolumeFragment.gainBar = findViewById<SeekBar>(R.id.gain_bar)
            this@VolumeFragment.hearThroughToggle =
                findViewById<ToggleButton>(R.id.ogg_compact_toggle_button)
            this@VolumeFragment.savingToggle =
                findViewById<ToggleButton>(R.id.toggle_button_enhancer)
            this@VolumeFragment.percentText = findViewById<TextView>(R.id.txt_percent)
            this@VolumeFragment.cardA = findViewById<CardView>(R.id.card_a)
            this@VolumeFragment.cardB = findViewById<CardView>(R.id.card_b)

            this@VolumeFragment.boostSwitch = findViewById<SwitchCompat>(R.id.service_switch)

            // gainBar must already be bound, since setServiceRunning enables or disables it; when
            // the service is already running, this sends ACTION_START again.
            setServiceRunning(BoosterService.isServiceRunning(requireContext()))
            boostSwitch.isChecked = BoosterService.isServiceRunning(requireContext())
            boostSwitch.setOnCheckedChangeListener(BoostSwitchListener(this@VolumeFragment))

            // The current service gain is applied before the listener is attached, so setup sends
            // no gain intent.
            gainBar.max = 4000
            gainBar.progress = BoosterService.enhancerGain
            gainBar.setOnSeekBarChangeListener(GainChangeListener(this@VolumeFragment))

            val audioManager =
                requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The dial spans the music stream's volume steps.
            volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
            this@VolumeFragment.volumeBar.setCurrentProgress(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            )
            // Touches on the dial go first to RecordingTouchBlocker, while value changes go to
            // VolumeChangeListener with the same AudioManager.
            this@VolumeFragment.volumeBar.setOnTouchListener(RecordingTouchBlocker(this@VolumeFragment))
            volumeBar.setSeekBarChangeListener(
                VolumeChangeListener(
                    this@VolumeFragment,
                    audioManager
                )
            )
            this@VolumeFragment.hearThroughToggle.isChecked = RecordingService.isRunning(requireContext())
            this@VolumeFragment.hearThroughToggle.setOnCheckedChangeListener(HearThroughToggleListener(this@VolumeFragment))
            // The percentage is only filled in while hear-through is on; otherwise percentText keeps its
            // layout text.
            if (this@VolumeFragment.hearThroughToggle.isChecked) {
                // toInt truncates the scaled ratio rather than rounding it.
                val percent = (volumeBar.getCurrentProgress() / volumeBar.getMax() * 100.0f).toInt()
                percentText.text = "$percent%"
            }

            // The saving toggle gets both a touch and a checked-change listener; isChecked changes
            // made from code reach only the checked-change one.
            this@VolumeFragment.savingToggle.setOnTouchListener(VoiceTouchListener(this@VolumeFragment))
            this@VolumeFragment.savingToggle.setOnCheckedChangeListener(SavingToggleListener(this@VolumeFragment))

            this@VolumeFragment.cardA.setOnClickListener(ClickRouter(this@VolumeFragment, 0))
            this@VolumeFragment.cardB.setOnClickListener(SecondaryClickRouter(this@VolumeFragment, 0))
        }
    }
}
