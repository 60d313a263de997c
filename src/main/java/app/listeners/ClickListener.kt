package app.listeners

import app.premium.InAppPurchaseActivity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.RecordsActivity
import headphones.volumebooster.loud.components.SettingsActivity

class ClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as StartLikeProActivity).l()

            1 -> (target as SpeechFragment).run {
                val textToSpeak = inputField.text.toString()
                // Empty input is not spoken. QUEUE_FLUSH interrupts any speech in progress, and a
                // null tts does nothing.
                if (textToSpeak.isNotEmpty()) tts?.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "1")
            }

            2 -> (target as MainActivity).run {
                drawerLayout.closeDrawers()
                // The drawer is closed before the records screen opens.
                startActivity(Intent(this, RecordsActivity::class.java))
            }

            3 -> (target as SettingsActivity).run {
                InAppPurchaseActivity.start(this, "remove_ads")
            }

            else -> (target as RateBarDialog).dismissAllowingStateLoss()
        }
    }
}
