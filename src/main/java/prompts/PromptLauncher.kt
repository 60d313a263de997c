package prompts

import androidx.appcompat.app.AppCompatActivity

object PromptLauncher {
    /** Asks the user to rate the app, through the premium helper's rate dialog. */
    fun launch(activity: AppCompatActivity) {
        // The dialog joins this activity's fragment manager, so the activity must still be alive.
        com.zipoapps.premiumhelper.e_2.a_2.a().o.f(activity.supportFragmentManager, -1, null, null)
    }
}
