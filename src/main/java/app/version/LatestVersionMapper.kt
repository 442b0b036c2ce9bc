package app.version

import com.lanvibex.android.data.model.response.CheckVersionResponse
import com.lanvibex.android.domain.model.LatestVersion

/** The server's version answer as a LatestVersion; missing values become empty text, 0 or false. */
object LatestVersionMapper {
    fun toLatestVersion(response: CheckVersionResponse): LatestVersion {
        val latest = response.latestVersion
        return LatestVersion(
            version = latest?.versionName.orEmpty(),
            versionCode = latest?.versionCode ?: 0,
            changeLog = latest?.changeLog.orEmpty(),
            link = latest?.linkDownload.orEmpty(),
            isUsingLatest = response.isUsingLatest == 1,
            forceUpdate = response.isForceUpdate == 1,
        )
    }
}
