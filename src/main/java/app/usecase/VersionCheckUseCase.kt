/*
 * Checks the app version for versionCode through SettingRepository, on Dispatchers.IO and wrapped
 * in ApiErrorCall, so a network failure comes back as a failed Result. On success it returns the
 * ErrorAction paired with the mapped LatestVersion.
 */
package app.usecase

import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.state.ErrorAction
import app.update.SettingRepository
import app.update.checkVersionAction
import app.version.LatestVersionMapper
import com.lanvibex.android.data.model.response.CheckVersionResponse
import com.lanvibex.android.domain.model.LatestVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionCheckUseCase(
    private val settingRepository: SettingRepository,
    latestVersionMapper: LatestVersionMapper
) {
  suspend fun fetchLatestVersion(versionCode: Int): Result<Pair<ErrorAction, LatestVersion?>> {
    // A network failure becomes a failed Result (through ApiErrorCall) instead of a throw.
    return when (val result = withContext(Dispatchers.IO) {
      ApiErrorCall(this) { settingRepository.checkVersionAction(versionCode) }
    }) {
      is Error -> Result.failure(result.throwable)
      is ResourceSuccess -> {
        // The success data is a pair. The first value is an ErrorAction that is passed through
        // unchanged. The second is a nullable response, and a null response gives a null
        // LatestVersion within a successful Result, not a failure.
        val response: CheckVersionResponse? = result.data.second
        val latestVersion = if (response != null) LatestVersionMapper.toLatestVersion(response) else null
        Result.success(result.data.first to latestVersion)
      }
    }
  }
}
