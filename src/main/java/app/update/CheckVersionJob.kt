/*
 * Requests version info for a platform, records the check time and new sign, then returns the
 * result or throws ApiError when it is absent.
 */
package app.update

import com.lanvibex.android.data.model.response.CheckVersionResponse
import app.network.BaseUrlProvider
import app.endpoints.EndpointKeys as ApiPaths
import app.net.error.ApiError
import app.prefs.writeLastCheckTime
import app.prefs.writeNewSign
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.checkVersion(platform: Int): ResourceSuccess<CheckVersionResponse> {
    val json = BaseUrlProvider.baseUrl() + ApiPaths.checkVersionPath() + platform

    val b = configApi.checkVersion(json)
    val data = b.result
    // This runs before the null check, so a missing result still updates the check time and stores
    // a null sign.
    writeLastCheckTime(context)
    val newSign = data?.newSign
    writeNewSign(context, newSign)
    if (data == null) {
        throw ApiError()
    }
    return ResourceSuccess(data)
}
