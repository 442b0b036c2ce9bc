/*
 * Asks the setting repository for version information on the IO dispatcher through ApiErrorCall
 * and turns the outcome into a Result. On success, CheckVersionMapper's own Result is returned. On
 * error, the result is a failure carrying the error's throwable.
 */
package app.usecase

import app.mapper.CheckVersionMapper
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.update.checkVersion
import com.lanvibex.android.domain.model.LatestVersion as VersionInfo
import app.update.SettingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckVersionUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
    private val mapper: CheckVersionMapper
) {

    suspend fun checkVersion(isForce: Int, skipUpdatedVersion: Boolean): Result<VersionInfo?> {
        // isForce is passed to the repository call unchanged.
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { settingRepository.checkVersion(isForce) } }) {
            is ResourceSuccess -> mapper.map(result.data)
            is Error -> Result.failure(result.throwable)
        }
    }
}
