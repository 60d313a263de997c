package compat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceStarter {
    fun startForeground(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
