package utils

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

object ForegroundHelper {
    /** Puts the service in the foreground as a media playback service, with the booster's notification id. */
    fun startForeground(service: Service, notification: Notification) {
        // Always id 226, so a repeated call replaces the one notification instead of adding
        // another.
        ServiceCompat.startForeground(service, 226, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }
}
