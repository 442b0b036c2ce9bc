/*
 * Saves the given user id through the launcher's context, and any exception the save throws is
 * caught and dropped.
 */
package app.usecase

import app.prefs.saveUserId

class ContextStoreContinuation(
    private val launcher: SettingsSyncLauncher,
    private val userId: String
) {
  suspend operator fun invoke() {
    try {
      launcher.context.saveUserId(userId)
    } catch (e: Exception) {
    }
  }
}
