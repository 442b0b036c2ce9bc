/*
 * Maps a throttled server version check to IGNORE, ALERT or GOTO, and attaches the response only
 * for GOTO.
 */
package app.update

import com.lanvibex.android.data.model.response.CheckVersionResponse
import app.network.BaseUrlProvider
import app.endpoints.EndpointKeys as ApiPaths
import app.state.ErrorAction
import app.prefs.readLastCheckTime
import app.prefs.writeLastCheckTime
import app.net.resource.ResourceSuccess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun SettingRepository.checkVersionAction(platform: Int): ResourceSuccess<Pair<ErrorAction, CheckVersionResponse?>> {
    val lastCheckTime = readLastCheckTime(context)
    // Skip the check if the last one ran less than 12 hours ago
    if (lastCheckTime != null && System.currentTimeMillis() - lastCheckTime < 12.toDuration(DurationUnit.HOURS).inWholeMilliseconds) {
        return ResourceSuccess(Pair(ErrorAction.IGNORE, null))
    }
    // The time is written before the request, so a failing call still holds off the next check for
    // 12 hours.
    writeLastCheckTime(context)

    val json = BaseUrlProvider.baseUrl() + ApiPaths.checkVersionPath() + platform

    val b = configApi.checkVersion(json)
    val data = b.result
    // Only isForceUpdate == 1 gives GOTO; otherwise isUsingLatest == 0 gives ALERT, and a null
    // result gives IGNORE.
    if (data == null || data.isForceUpdate != 1) {
        if (data != null && data.isUsingLatest == 0) {
            return ResourceSuccess(Pair(ErrorAction.ALERT, null))
        }
        return ResourceSuccess(Pair(ErrorAction.IGNORE, null))
    }
    return ResourceSuccess(Pair(ErrorAction.GOTO, data))
}
