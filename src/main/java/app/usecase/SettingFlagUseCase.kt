/*
 * Runs the repository's clearCache call on the IO dispatcher and reports true only when the
 * wrapper's data is exactly true. Data that is false or null gives false.
 */
package app.usecase

import app.net.call.ResultWrapCall
import app.update.clearCache
import app.update.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingFlagUseCase(
    private val settingRepository: SettingRepository
) {
    suspend fun isSettingEnabled(): Boolean {
        val result = withContext(Dispatchers.IO) { ResultWrapCall(this) { settingRepository.clearCache() } }
        return result.data == true
    }
}
