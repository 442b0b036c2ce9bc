/*
 * Records an exception to Crashlytics only when crash reporting is enabled.
 */
package app.ui.base

import app.crash.isCrashReportingEnabled
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun Exception.reportException() {
    if (isCrashReportingEnabled()) {
        FirebaseCrashlytics.getInstance().recordException(this)
    }
}
