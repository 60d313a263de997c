package app.time

import java.util.TimeZone

/** A point in time: milliseconds since the epoch, and the time zone it is shown in. */
data class DateTime(val timestamp: Long, val timezone: TimeZone)
