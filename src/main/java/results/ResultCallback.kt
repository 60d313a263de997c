package results

import androidx.activity.result.ActivityResultCallback

/** An Activity Result callback that takes any result type. */
interface ResultCallback : ActivityResultCallback<Any?>
