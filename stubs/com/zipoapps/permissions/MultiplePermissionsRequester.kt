// Stand-in for the premium helper library's permission requester: a small working replacement that asks
// for the permissions through the Activity Result API and hands the answer to the app's CallbackAdapter.
package com.zipoapps.permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.listeners.CallbackAdapter

class MultiplePermissionsRequester(val c: AppCompatActivity, val e: Array<String>) {
    var d = false
    var f: ((MultiplePermissionsRequester) -> Unit)? = null
    var g: ((MultiplePermissionsRequester, Map<*, *>) -> Unit)? = null
    var i: ((MultiplePermissionsRequester, Map<*, *>, Boolean) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val launcher = c.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackAdapter(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    fun isGranted(): Boolean =
        e.all { ContextCompat.checkSelfPermission(c, it) == PackageManager.PERMISSION_GRANTED }

    fun request() = launcher.launch(e)
}
