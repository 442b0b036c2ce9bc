package app.mapper

import app.version.LatestVersionMapper
import com.lanvibex.android.data.model.response.CheckVersionResponse
import com.lanvibex.android.domain.model.LatestVersion

/** CheckVersionUseCase's mapper: the version answer as a LatestVersion, wrapped in a Result. */
class CheckVersionMapper {
    fun map(response: CheckVersionResponse): Result<LatestVersion?> =
        Result.success(LatestVersionMapper.toLatestVersion(response))
}
