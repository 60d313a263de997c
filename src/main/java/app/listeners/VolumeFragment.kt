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
import androidx.fragment.app.Fragment
import compat.ServiceStarter
import headphones.volumebooster.loud.R
import headphones.volumebooster.loud.components.BoosterService
import headphones.volumebooster.loud.components.RecordingService
import headphones.volumebooster.loud.ui.CircleSeekBar

open class VolumeFragment : Fragment() {
    lateinit var boostToggle: ToggleButton
    lateinit var percentText: TextView
    lateinit var enhancerToggle: ToggleButton
    lateinit var gainBar: SeekBar
    lateinit var volumeBar: CircleSeekBar
    lateinit var cardB: CardView
    lateinit var cardA: CardView

    lateinit var powerSwitch: SwitchCompat

    /**
     * The gain bar is enabled only while the service runs. From API 26 the start goes through the
     * foreground path, because plain background service starts are restricted there.
     */
    fun setServiceRunning(z: Boolean) {
        gainBar.isEnabled = z
        if (z) {
            val context = requireContext()
            val intent = Intent(context, BoosterService::class.java)
            intent.setAction("ACTION_START")
            if (Build.VERSION.SDK_INT >= 26) {
                ServiceStarter.startForeground(context, intent)
            } else {
                context.startService(intent)
            }
        } else {
            val context2 = requireContext()
            context2.stopService(Intent(context2, BoosterService::class.java))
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
            this@VolumeFragment.boostToggle =
                findViewById<ToggleButton>(R.id.ogg_compact_toggle_button)
            this@VolumeFragment.enhancerToggle =
                findViewById<ToggleButton>(R.id.toggle_button_enhancer)
            this@VolumeFragment.percentText = findViewById<TextView>(R.id.txt_percent)
            this@VolumeFragment.cardA = findViewById<CardView>(R.id.card_a)
            this@VolumeFragment.cardB = findViewById<CardView>(R.id.card_b)

            this@VolumeFragment.powerSwitch = findViewById<SwitchCompat>(R.id.service_switch)

            // The running state is applied before the switch gets its listener, so restoring
            // isChecked triggers no toggle handling.
            setServiceRunning(BoosterService.isServiceRunning(requireContext()))
            powerSwitch.isChecked = BoosterService.isServiceRunning(requireContext())
            powerSwitch.setOnCheckedChangeListener(PremiumToggleListener(this@VolumeFragment))

            // The range is 0 to 4000. Progress is restored before the listener is attached, so
            // restoring it sends no intent to the service.
            gainBar.max = 4000
            gainBar.progress = BoosterService.enhancerGain
            gainBar.setOnSeekBarChangeListener(GainChangeListener(this@VolumeFragment))

            val systemService =
                requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Stream 3 is AudioManager.STREAM_MUSIC, so the dial spans that stream's volume steps.
            volumeBar.setMax(systemService.getStreamMaxVolume(3))
            this@VolumeFragment.volumeBar.setCurrentProgress(
                systemService.getStreamVolume(3)
            )
            this@VolumeFragment.volumeBar.setOnTouchListener(RecordingTouchBlocker(this@VolumeFragment))
            volumeBar.setSeekBarChangeListener(
                VolumeChangeListener(
                    this@VolumeFragment,
                    systemService
                )
            )
            // The toggle is restored before its listener is attached, so the initial state fires
            // nothing.
            this@VolumeFragment.boostToggle.isChecked = RecordingService.isRunning(requireContext())
            this@VolumeFragment.boostToggle.setOnCheckedChangeListener(RecordingToggleListener2(this@VolumeFragment))
            // The percentage is only filled in while boost is on; otherwise percentText keeps its
            // layout text.
            if (this@VolumeFragment.boostToggle.isChecked) {
                val i = (volumeBar.getCurrentProgress() / volumeBar.getMax() * 100.0f).toInt()
                percentText.text = "$i%"
            }

            this@VolumeFragment.enhancerToggle.setOnTouchListener(VoiceTouchListener(this@VolumeFragment))
            this@VolumeFragment.enhancerToggle.setOnCheckedChangeListener(RecordingToggleListener(this@VolumeFragment))

            // Both cards use action 0 but opposite routers, so each click recolors both cards in
            // opposite ways.
            this@VolumeFragment.cardA.setOnClickListener(ClickRouter(this@VolumeFragment, 0))
            this@VolumeFragment.cardB.setOnClickListener(SecondaryClickRouter(this@VolumeFragment, 0))
        }
    }
}
