/*
 * Shared helpers for the Robolectric tests: starting MainActivity, choosing a pager page, draining
 * the started and stopped service queues, answering permission requests and sending raw touch
 * events. Most helpers end with idle(), so callers see the results of posted main-thread work
 * without idling themselves.
 */
package headphones.volumebooster.loud

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import headphones.volumebooster.loud.components.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs every task that is due now on the main looper without moving the fake clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startMain(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}

/** Selects a tab's page and returns its fragment. */
inline fun <reified T : Fragment> MainActivity.page(position: Int): T {
    pager.currentItem = position
    idle()
    // single() fails if the page's fragment has not been added yet or if two fragments of type T
    // exist.
    return supportFragmentManager.fragments.filterIsInstance<T>().single()
}

/** The service intents that the app started since the last call, oldest first. */
fun startedServices(): List<Intent> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Each nextStartedService call removes the oldest intent and returns null when none remain,
    // which ends the sequence; the queue is drained, so a second call right after returns an empty
    // list.
    return generateSequence { app.nextStartedService }.toList()
}

fun stoppedServices(): List<Intent> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Drains the stopped-service intents the same way, oldest first.
    return generateSequence { app.nextStoppedService }.toList()
}

/** Answers the activity's last permission request as the user would. */
fun MainActivity.answerPermissionRequest(grant: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    // Granting in the shadow before calling back means a later permission check by the activity
    // agrees with the result passed in.
    if (grant) shadowOf(application).grantPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Every requested permission gets the same result: two permissions with grant true give
    // [GRANTED, GRANTED].
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    idle()
}

fun View.touch(action: Int, x: Float, y: Float): Boolean {
    val now = SystemClock.uptimeMillis()
    // Down time and event time are both now and meta state is 0; the return value says whether the
    // view's touch path handled the event.
    return dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
}
