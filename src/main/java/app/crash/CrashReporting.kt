package app.crash

/** Errors are recorded through Crashlytics (a stand-in here, which reports nowhere). */
fun isCrashReportingEnabled(): Boolean = true
