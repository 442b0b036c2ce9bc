/*
 * Clears the stored settings through the launcher's repository on Dispatchers.IO, and any
 * exception from the clear is caught and dropped.
 */
package app.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingClearContinuation(
    private val launcher: SettingsSyncLauncher
) {
  suspend operator fun invoke() {
    try {
      withContext(Dispatchers.IO) {
        launcher.settingRepository.clearSettings()
      }
    } catch (e: Exception) {
    }
  }
}
