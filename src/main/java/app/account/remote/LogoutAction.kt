/*
 * Sends the stored refresh token to the logout endpoint, then clears stored ad data and reports
 * success whatever the call returned.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.prefs.clearAdData
import app.prefs.getTokens
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.request.LogoutRequest

internal suspend fun UserRepository.runLogout(): Resource<Unit> {
    val tokens = context.getTokens(settings)
    api.logout(
        BaseUrlProvider.baseUrl() + EndpointKeys.Logout(),
        LogoutRequest(tokens?.refresh?.token ?: "")
    )
    context.clearAdData()
    return ResourceSuccess(Unit)
}
