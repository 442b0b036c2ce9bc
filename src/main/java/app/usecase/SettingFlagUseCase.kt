package app.usecase

import app.net.call.ResultWrapCall
import app.update.ClearCacheJob
import app.update.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingFlagUseCase(
    private val settingRepository: SettingRepository
) {
    suspend fun isSettingEnabled(): Boolean {
        val job = ClearCacheJob(settingRepository, null)
        val result = withContext(Dispatchers.IO, ResultWrapCall(job, null))
        // Comparing with true makes both null and false data read as disabled.
        return result.data == true
    }
}
