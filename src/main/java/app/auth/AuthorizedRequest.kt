/*
 * Turns a 401 response into a retry request carrying a new Authorization header, or returns null
 * when no retry applies. Under a shared mutex it compares the header that was sent with the stored
 * access token. If they differ, it reuses the stored pair. Otherwise it calls the refresh endpoint
 * through TokenApi and saves the new pair before rebuilding the request. A refresh that fails as
 * Unauthorized clears stored data and rethrows.
 */
package app.auth

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.network.api.TokenApi
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.prefs.clearAdData
import app.prefs.getTokens
import app.prefs.saveTokens
import app.transport.EncodedTransport
import com.lanvibex.android.data.model.request.RefreshTokenRequest
import com.lanvibex.android.data.model.response.TokenResponse
import com.lanvibex.android.data.model.response.TokensResponse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException
import kotlin.coroutines.EmptyCoroutineContext

// On a 401, retries with the stored token if it differs from the one sent, otherwise refreshes the tokens first.
internal suspend fun authorizedRequest(
    mutex: Mutex,
    response: Response,
    params: EncodedTransport
): Request? {
    // Holding the lock through the whole check and refresh means a second 401 waits here, then
    // sees the token saved by the first call and retries without refreshing again.
    mutex.withLock {
        if (response.code != 401) {
            return null
        }
        val pair = params.context.getTokens(params.settings)
        val v = "${EndpointKeys.tokenType()} ${pair?.access?.token}"
        val h = response.request.headers["Authorization"]
        // A request sent without an Authorization header is not retried.
        if (h == null) {
            return null
        }
        if (h != v) {
            saveTokens(params, pair?.access, pair?.refresh)
            return rebuildAuthorization(response, v)
        }
        // With no stored refresh token the result is Unauthorized and no network call is made.
        val res1 = runBlocking(EmptyCoroutineContext) {
            pair?.refresh?.token?.let {
                try {
                    val response1 =
                        params.apiLazy.value.refreshToken(
                            BaseUrlProvider.baseUrl() + EndpointKeys.refreshPath(),
                            RefreshTokenRequest(it)
                        )
                    response1.result?.let { data ->
                        ResourceSuccess(data = data)
                    } ?: Error(ApiError.Unauthorized())
                } catch (e: Exception) {
                    // An HttpException counts as Unauthorized, like a missing result. Other
                    // exceptions keep their cause.
                    if (e is HttpException) {
                        Error(ApiError.Unauthorized())
                    } else {
                        Error(ApiError(e))
                    }
                }
            } ?: Error(ApiError.Unauthorized())
        }
        when (res1) {
            is Error -> {
                // This branch never returns: Unauthorized clears stored data and is rethrown
                // below, while any other error is wrapped in a new ApiError and thrown here.
                when (res1.throwable) {
                    is ApiError.Unauthorized -> {
                        params.context.clearAdData()
                    }

                    else -> throw ApiError(res1.throwable)
                }
                throw res1.throwable
            }

            is ResourceSuccess -> {
                // Saving first means later 401s compare against the new access token.
                saveTokens(params, res1.data.access, res1.data.refresh)
                return rebuildAuthorization(response, "${EndpointKeys.tokenType()} ${res1.data.access?.token}")
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

private suspend fun saveTokens(
    params: EncodedTransport,
    access: TokenResponse?,
    refresh: TokenResponse?
) {
    params.context.saveTokens(params.settings, TokensResponse(access, refresh))
}

private fun rebuildAuthorization(
    response: Response,
    header: String
): Request {
    val request = response.request.newBuilder().apply {
        removeHeader("Authorization")
        header("Authorization", header)
    }.build()
    return request
}
