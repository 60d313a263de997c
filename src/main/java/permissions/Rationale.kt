package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

object Rationale {
    /** Whether the user should be told why [permission] is needed before it is asked again. */
    fun shouldShow(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
