package app.usecase

import app.core.AppHelper
import app.common.mapList
import app.net.call.ResultWrapCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.update.loadConfig
import app.update.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches server-side application settings and maps them to a generic list.
 *
 * Returns [Result.success] with the setting items or [Result.failure] with
 * the error's exception.
 */
class GetSettingsUseCase(
    private val settingRepository: SettingRepository,
    private val responseMapper: AppHelper,
) {

    suspend fun getSettings(): Result<List<Any>> {
        val result = withContext(Dispatchers.IO) {
            // This job is wrapped in ResultWrapCall rather than ApiErrorCall. It runs on
            // Dispatchers.IO.
            ResultWrapCall(this) { settingRepository.loadConfig() }
        }
        // The mapped items are typed Any, so callers must check each item's type.
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(mapList<Any>(responseMapper, result.data))
        }
    }
}
