/*
 * Routes clicks for the main and settings activities, panels, a K instance, a rate dialog and the
 * relaunch screen, picking the branch by action. Branches share no state; each casts owner afresh,
 * so owner must match the branch's type. The rate and relaunch branches start work with
 * Coroutines.launch on the activity's lifecycleScope, so that work is cancelled when the activity
 * is destroyed.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vungle.ads.K
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.E_2
import com.zipoapps.premiumhelper.util.F_2
import config.ConfigKeys
import coroutines.Coroutines
import headphones.volumebooster.loud.components.MainActivity
import headphones.volumebooster.loud.components.SettingsActivity
import panels.CallbackButton
import panels.PanelState
import panels.PanelView
import relaunch.RelaunchPurchaseTask

class ClickDispatcher(
    val owner: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(clickTarget: View) {
        when (action) {
            0 -> {
                val activity = owner as MainActivity
                activity.drawerLayout.closeDrawers()

                val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
                val fragmentManager = activity.supportFragmentManager
                // The drawer call above runs first, and then the rate dialog opens through this
                // activity's fragment manager.
                premiumHelper.o.f(fragmentManager, -1, null, null)
            }
            1 -> {
                val activity = owner as SettingsActivity
                // The value under ConfigKeys.PRIVACY_URL is read at click time and passed, with
                // the activity, to E_2.m.
                E_2.m(
                    activity,
                    com.zipoapps.premiumhelper.e_2.a_2.a().i.g(ConfigKeys.PRIVACY_URL)
                )
            }
            2 -> {
                (owner as CallbackButton).callback.invoke()
            }
            3 -> {
                (owner as PanelView).apply {
                    // The controller's current state is read once as the base for copyWith, and
                    // the returned state is set back on the same controller.
                    controller.setState(
                        PanelState.copyWith(
                            controller.state,
                            true,
                            0,
                            0,
                            null,
                            null,
                            30
                        )
                    )
                }
            }
            4 -> {
                K.e(owner as K?, clickTarget)
            }
            5 -> {
                val dialog = owner as com.zipoapps.premiumhelper.ui.rate.e_2
                // True only when arguments exist and hold exactly "relaunch" under
                // arg_rate_source; missing arguments or a missing key give false.
                val fromRelaunchScreen =
                    dialog.getArguments()?.getString("arg_rate_source", null) == "relaunch"
                val activity = dialog.requireActivity()
                Coroutines.launch(
                    activity.lifecycleScope,
                    null,
                    null,
                    F_2(fromRelaunchScreen, activity, null),
                    3
                )
                // After the launch, the positive choice is recorded and logged, and d is set
                // before the dialog is dismissed.
                val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
                premiumHelper.h.k("positive")
                premiumHelper.j.logEvent("Rate_us_positive")
                dialog.d = true
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                (owner as RelaunchPremiumActivity).apply {
                    // Nothing happens while k is null; otherwise the purchase start is reported
                    // with l and the sku before RelaunchPurchaseTask launches.
                    k?.also { k ->
                        j.j.onPurchaseStarted(l, k.sku())
                        Coroutines.launch(
                            lifecycleScope,
                            null,
                            null,
                            RelaunchPurchaseTask(this, null),
                            3
                        )
                    }
                }
            }
        }
    }
}
