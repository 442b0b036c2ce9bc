/*
 * Reads the login state, resets preferences while ignoring any failure, and reports the login
 * state read before the reset.
 */
package app.update

import app.prefs.isLoggedIn
import app.prefs.resetPreferences
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.clearCache(): ResourceSuccess<Boolean> {
    val bIsLoggedIn = try {
        context.isLoggedIn()
    } catch (th: Throwable) {
        // A failed read counts as logged in.
        true
    }
    try {
        context.resetPreferences()
    } catch (th2: Throwable) {
        // Failures while clearing are ignored
    }
    return ResourceSuccess(bIsLoggedIn)
}
