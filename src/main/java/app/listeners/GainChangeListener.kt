/*
 * Sends each gain slider change to BoosterService as an ACTION_ENHANCER_GAIN intent, while the
 * touch start and stop callbacks do nothing.
 */
package app.listeners

import android.content.Intent
import android.widget.SeekBar
import headphones.volumebooster.loud.components.BoosterService

class GainChangeListener(val fragment: VolumeFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(bar: SeekBar?) {
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
    }

    override fun onProgressChanged(
        bar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // fromUser is ignored, so changes made from code are sent too; progress goes as-is, within
        // the 0 to 4000 range VolumeFragment sets.
        val context = fragment.requireContext()
        val intent = Intent(context, BoosterService::class.java)
        intent.setAction("ACTION_ENHANCER_GAIN")
        intent.putExtra("EXTRA_ENHANCER_GAIN", progress)
        context.startService(intent)
    }
}
