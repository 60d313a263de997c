// Stand-in for a premium helper utility (obfuscated, com.zipoapps): opens a URL; called members only.
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object E_2 {
    fun m(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
