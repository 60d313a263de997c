package app.helpers

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.permissions.MultiplePermissionsRequester
import prompts.PromptDialog

/**
 * Asks for the app's permissions and, once all are granted, runs the callback of the feature that
 * asked for them.
 */
class PermissionHelper(activity: AppCompatActivity, permissions: Array<String>) {
    @JvmField
    val requester = MultiplePermissionsRequester(activity, permissions)

    @JvmField
    var callback: PromptDialog.Listener? = null

    init {
        requester.f = { callback?.enableSwitch() }
    }
}
