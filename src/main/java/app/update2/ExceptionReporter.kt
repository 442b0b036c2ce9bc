package app.update2

import app.crash.c_2
import reporting.ReportingGate

class ExceptionReporter(val th: Exception) {
    suspend operator fun invoke() {
        if (!ReportingGate.isEnabled()) {
            return
        }
        c_2.a().b(th)
    }
}
