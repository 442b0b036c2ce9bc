package app.utils

import java.util.Locale

/** [seconds] as mm:ss, or hh:mm:ss from an hour on (the ad dialog's remaining time). */
fun formatToStringDuration(seconds: Long): String {
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}
