/*
 * Exchanges an auth code for a user and tokens. It stores both in settings through the context
 * helpers and only then reports success.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.prefs.saveTokens
import app.prefs.saveUser
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.CheckAuthCodeResponse
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.request.CheckAuthCodeRequest

class CheckAuthCodeCall(private val sources: UserRepository, private val authCode: String) {
    suspend operator fun invoke(): Resource<CheckAuthCodeResponse> {
        val resp = sources.api.checkAuthCode(
            BaseUrlProvider.baseUrl() + EndpointKeys.checkAuthCodePath(),
            CheckAuthCodeRequest(authCode)
        ).result

        // A null response, or one missing either field, fails before anything is saved, so this
        // call never stores the user without the tokens or the tokens without the user.
        if (resp?.user == null || resp.tokens == null) {
            return Error(ApiError())
        }

        sources.context.saveUser(sources.settings, resp.user!!)
        sources.context.saveTokens(sources.settings, resp.tokens!!)

        return ResourceSuccess(resp)
    }
}
