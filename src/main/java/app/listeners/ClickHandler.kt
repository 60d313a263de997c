package app.listeners

import app.premium.InAppPurchaseActivity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.vungle.ads.K
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import headphones.volumebooster.loud.R
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.RecordingService
import headphones.volumebooster.loud.components.SettingsActivity
import java.util.Locale

/**
 * Kind selects the action and the type target must have. A mismatch throws ClassCastException.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> (target as StartLikeProActivity).l()

            1 -> (target as SpeechFragment).run {
                when {
                    // Users who are not premium go to the purchase screen, tagged
                    // "voice_recognition", instead of starting recognition.
                    !com.zipoapps.premiumhelper.d_2.b() -> InAppPurchaseActivity.start(
                        requireActivity(),
                        "voice_recognition",
                    )
                    else -> {
                        // Recording and speech recognition can't share the microphone.
                        if (RecordingService.isRecording(requireContext())) {
                            val context = requireContext()
                            val intent = Intent(context, RecordingService::class.java)
                            intent.action = "ACTION_STOP_SAVING"
                            context.startService(intent)
                            RecordingService.notifyStopped(requireContext())
                            // Marks that a running recording was stopped here.
                            recordingPending = true
                        }
                        // The recognizer is launched whether or not a recording was stopped.
                        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                        speechLauncher.launch(intent)
                        com.zipoapps.premiumhelper.e_2.a_2.a().g()
                    }
                }
            }

            2 -> (target as MainActivity).run {
                drawerLayout.closeDrawers()
                pager.setCurrentItem(0, true)
            }

            3 -> (target as SettingsActivity).run {
                val text = getString(R.string.share_text)
                val subject = getString(R.string.share_title)
                com.zipoapps.premiumhelper.util.k_2.d(this, text, subject)
            }

            4 -> (target as W3.a_2).d.invoke()

            // Kind 5 delegates the click to K.c along with the clicked view.
            5 -> K.c(target as K, widget)

            else -> {
                // Any kind other than 0 to 5 is treated as the rate dialog.
                val dialog: DialogFragment = target as com.zipoapps.premiumhelper.ui.rate.e_2
                // The "negative" answer is recorded before the dialog closes.
                com.zipoapps.premiumhelper.e_2.a_2.a().h.k("negative")
                // dismissAllowingStateLoss avoids IllegalStateException if state was already
                // saved.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
