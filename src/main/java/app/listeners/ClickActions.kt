/*
 * Handles clicks for several screens, choosing by the action number given at construction: copying
 * the speech fragment's text, moving the main pager, opening the rate dialog from settings, or
 * calling dismissAllowingStateLoss on an e_2 for any other action. owner must be the type the
 * chosen branch casts to, or the click throws ClassCastException.
 */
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

public class ClickActions(val owner: Any, val action: Int) : View.OnClickListener {

    override fun onClick(clickTarget: View) {
        when (action) {
            0 -> {
                val fragment = owner as SpeechFragment
                val clipData =
                    ClipData.newPlainText("Copied Text", fragment.inputField.text)
                // The clipboard copy and toast are skipped while the fragment is detached;
                // clipData is built even when the text is empty.
                if (fragment.activity != null) {
                    val clipboard =
                        fragment.activity!!.getSystemService(Context.CLIPBOARD_SERVICE)
                    (clipboard as ClipboardManager).setPrimaryClip(clipData)
                    Toast.makeText(
                        fragment.activity,
                        R.string.copied_to_clipboard,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The prompt launch depends only on the text being non-empty, not on the
                // attachment check above, and requireActivity throws IllegalStateException if the
                // fragment is detached.
                if (!TextUtils.isEmpty(fragment.inputField.text)) {
                    PromptLauncher.launch(fragment.requireActivity() as AppCompatActivity)
                }
            }
            1 -> {
                (owner as MainActivity).apply {
                    drawerLayout.closeDrawers()
                    pager.setCurrentItem(1, true)
                }
            }
            2 -> {
                val activity = owner as SettingsActivity
                val supportFragmentManager = activity.supportFragmentManager

                val rateHelper = com.zipoapps.premiumhelper.e_2.a_2.a().o
                // Opens the rate dialog through the settings activity's fragment manager.
                rateHelper.f(supportFragmentManager, -1, null, null)
            }
            else -> {
                (owner as com.zipoapps.premiumhelper.ui.rate.e_2).dismissAllowingStateLoss()
            }
        }
    }
}
