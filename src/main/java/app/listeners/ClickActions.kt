package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import headphones.volumebooster.loud.R
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.SettingsActivity
import prompts.PromptLauncher

public class ClickActions(val context: Any, val action: Int) : View.OnClickListener {

    override fun onClick(clickTarget: View) {
        when (action) {
            0 -> {
                val outer = context as SpeechFragment
                val clipData =
                    ClipData.newPlainText("Copied Text", outer.inputField.text)
                // Copying and the toast need an attached activity. When the fragment is detached,
                // the copy is skipped without notice.
                if (outer.activity != null) {
                    val systemService =
                        outer.activity!!.getSystemService(Context.CLIPBOARD_SERVICE)
                    (systemService as ClipboardManager).setPrimaryClip(clipData)
                    Toast.makeText(
                        outer.activity,
                        R.string.copied_to_clipboard,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The prompt opens only for non-empty text. requireActivity throws
                // IllegalStateException if the fragment is detached.
                if (!TextUtils.isEmpty(outer.inputField.text)) {
                    PromptLauncher.launch(outer.requireActivity() as AppCompatActivity)
                }
            }
            1 -> {
                (context as MainActivity).apply {
                    drawerLayout.closeDrawers()
                    pager.setCurrentItem(1, true)
                }
            }
            2 -> {
                val activity = context as SettingsActivity
                val supportFragmentManager = activity.supportFragmentManager

                val isPremium = com.zipoapps.premiumhelper.e_2.a_2.a().o
                // Opens the premium screen through the settings activity's fragment manager.
                isPremium.f(supportFragmentManager, -1, null, null)
            }
            else -> {
                (context as com.zipoapps.premiumhelper.ui.rate.e_2).dismissAllowingStateLoss()
            }
        }
    }
}
