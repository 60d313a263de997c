// Stand-in for a premium helper utility (obfuscated, com.zipoapps): shares text; called members only.
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.Intent

object k_2 {
    fun d(activity: Activity, text: String, subject: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
