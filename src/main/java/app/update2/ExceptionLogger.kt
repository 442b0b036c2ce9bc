/*
 * Records the held exception with Firebase Crashlytics, only when isCrashReportingEnabled()
 * returns true.
 */
package app.update2

import app.crash.isCrashReportingEnabled
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExceptionLogger(val th: Exception) {
    suspend operator fun invoke() {
        if (!isCrashReportingEnabled()) {
            return
        }
        FirebaseCrashlytics.getInstance().recordException(th)
    }
}
