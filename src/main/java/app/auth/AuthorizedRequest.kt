package app.auth

import Z8.p_2
import app.endpoints.EndpointKeys
import app.error.ApiError
import app.network.BaseUrlProvider
import app.network.api.TokenApi
import app.prefs.PrefsKt
import app.resource.Error
import app.resource.ResourceSuccess
import app.transport.EncodedTransport
import com.lanvibex.android.data.model.request.RefreshTokenRequest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

// On a 401, retries with the stored token if it differs from the one sent, otherwise refreshes the tokens first.
private suspend fun authorizedRequest(
    mutex: Mutex,
    response: Response,
    params: EncodedTransport
): Request? {
    // The mutex serialises concurrent 401s, so only the first refreshes. Later ones see that the
    // stored token differs from the one they sent and retry with it.
    mutex.withLock {
        if (response.code != 401) {
            return null
        }
        val pair = PrefsKt.getTokens(params.context, params.settings)
        // When no tokens are stored, this becomes the token type followed by "null".
        val v = "${EndpointKeys.tokenType()} ${pair?.access?.token}"
        val h = response.request.headers["Authorization"]
        if (h == null) {
            return null
        }
        // The stored token changed after this request was sent, so it is reused without a refresh.
        if (h != v) {
            saveTokens(params, pair?.access, pair?.refresh)
            return rebuildAuthorization(response, v)
        }
        // The refresh runs blocking while the lock is held.
        val res1 = runBlocking(EmptyCoroutineContext) {
            pair?.refresh?.token?.let {
                try {
                    val response1 =
                        (params.apiLazy.value as TokenApi).refreshToken(
                            BaseUrlProvider.baseUrl() + EndpointKeys.refreshPath(),
                            RefreshTokenRequest(it)
                        )
                    response1.result?.let { data ->
                        ResourceSuccess(data = data)
                    } ?: Error(error = ApiError.Unauthorized())
                } catch (e: Exception) {
                    // A p_2 failure counts as Unauthorized, like a missing result. Other
                    // exceptions keep their cause.
                    if (e is p_2) {
                        Error(error = ApiError.Unauthorized())
                    } else {
                        Error(error = ApiError(e))
                    }
                }
            } ?: Error(error = ApiError.Unauthorized())
        }
        when (res1) {
            is Error -> {
                when (res1.error) {
                    is ApiError.Unauthorized -> {
                        // On Unauthorized, ad data is cleared and the error is still thrown.
                        PrefsKt.clearAdData(params.context)
                    }

                    else -> throw ApiError(res1.error)
                }
                throw res1.error
            }

            is ResourceSuccess -> {
                // Saving first means a later 401 finds the stored token matching the new header.
                saveTokens(params, res1.data.access, res1.data.refresh)
                return rebuildAuthorization(response, "${EndpointKeys.tokenType()} ${res1.data.access?.token}")
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

private fun rebuildAuthorization(
    response: Response,
    header: String
): Request {
    // Only the Authorization header is replaced; the rest of the request is unchanged.
    val request = response.request.newBuilder().apply {
        removeHeader("Authorization")
        header("Authorization", header)
    }.build()
    return request
}
