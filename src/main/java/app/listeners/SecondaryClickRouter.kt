/*
 * Handles the cardB highlight, a drawer close, the terms link and closing the relaunch screen,
 * chosen by action, with branch 0 the mirror of ClickRouter's colour swap.
 */
package app.listeners

import android.graphics.Color
import android.view.View
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.E_2
import config.ConfigKeys
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.SettingsActivity

class SecondaryClickRouter(val owner: Any, val action: Int) : View.OnClickListener {

    override fun onClick(clickTarget: View) {
        when (action) {
            0 -> {
                val darker = Color.parseColor("#222328")
                val lighter = Color.parseColor("#2C2D32")
                val fragment = owner as VolumeFragment
                fragment.cardB.setCardBackgroundColor(lighter)
                fragment.cardA.setCardBackgroundColor(darker)
            }
            1 -> {
                (owner as MainActivity).drawerLayout.closeDrawers()
            }
            2 -> {
                val activity = owner as SettingsActivity
                // The value under ConfigKeys.TERMS_URL is read at click time and passed, with the
                // activity, to E_2.m.
                E_2.m(
                    activity,
                    com.zipoapps.premiumhelper.e_2.a_2.a().i.g(ConfigKeys.TERMS_URL)
                )
            }
            else -> {
                // Any action other than 0, 1 or 2 reaches this branch and finishes owner as a
                // RelaunchPremiumActivity.
                val activity = owner as RelaunchPremiumActivity
                activity.finish()
            }
        }
    }
}
