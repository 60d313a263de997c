/*
 * Handles clicks for the volume cards, the main drawer, the settings premium entry, a dropdown and
 * the rate bar dialog, chosen by action. Branch 0 mirrors SecondaryClickRouter's branch 0.
 * VolumeFragment puts this router on cardA and that one on cardB, so a tap gives the tapped card
 * the lighter colour and the other card the darker one. Every branch casts owner to its own type,
 * so a mismatched owner throws ClassCastException.
 */
package app.listeners

import actions.ActionUtils
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.util.F_2
import coroutines.Coroutines
import dropdown.DropdownView
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import premium.SettingsPremiumTask

class ClickRouter(val owner: Any, val action: Int) : View.OnClickListener {

    override fun onClick(clickTarget: View) {
        when (action) {
            0 -> {
                val darker = Color.parseColor("#222328")
                val lighter = Color.parseColor("#2C2D32")
                val fragment = owner as VolumeFragment
                fragment.cardA.setCardBackgroundColor(lighter)
                fragment.cardB.setCardBackgroundColor(darker)
            }
            1 -> {
                val activity = owner as MainActivity
                activity.drawerLayout.closeDrawers()
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            2 -> {
                val activity = owner as SettingsActivity
                val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
                // Unlike the lifecycleScope launches elsewhere, this task runs in a new scope
                // built from n6.p_2.a, so destroying the activity does not cancel it.
                Coroutines.launch(
                    CoroutineScope(n6.p_2.a),
                    null,
                    null,
                    SettingsPremiumTask(premiumHelper, activity, null),
                    3
                )
            }
            3 -> {
                val dropdown = owner as DropdownView
                val popup = dropdown.popup
                val selection = dropdown.selection
                // A null selection skips the attach step, and a null list view skips the selection
                // reset, but the popup is shown in every case.
                if (selection != null) {
                    ActionUtils.attach(dropdown, selection)
                }
                val listView = popup.listView
                if (listView != null) {
                    listView.setSelectionAfterHeaderView()
                }
                popup.show()
            }
            else -> {
                val dialog = owner as RateBarDialog
                val activity = dialog.requireActivity()
                val bundle = dialog.arguments
                // A missing arguments bundle or key gives false; this branch reads a Boolean under
                // rate_source, whereas ClickDispatcher's rate branch reads a string under
                // arg_rate_source.
                val mode = bundle?.getBoolean("rate_source") ?: false
                Coroutines.launch(activity.lifecycleScope, null, null, F_2(mode, activity, null), 3)
                // After the launch, the positive choice is recorded, b is called with 5 and
                // "rate", the event is logged, and d is set before the dismiss.
                val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
                premiumHelper.h.k("positive")
                dialog.b(5, "rate")
                premiumHelper.j.logEvent("Rate_us_positive")
                dialog.d = true
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
