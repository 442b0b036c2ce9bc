/*
 * Answers 401 responses for OkHttp by retrying the request with a usable access token. A shared
 * Mutex runs authenticate calls one at a time. A caller that waited while another refreshed finds
 * that its sent header differs from the stored token and retries with the stored one instead of
 * refreshing again. Refreshed tokens are saved through PreferenceStore. An expired refresh clears
 * the stored tokens and throws, and other failures are thrown as ApiException.
 */
package com.lanvibex.android.data.network.interceptor

import android.content.Context
import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.common.exception.ExpireException
import com.lanvibex.android.data.model.request.RefreshTokenRequest
import com.lanvibex.android.data.model.response.TokenResponse
import com.lanvibex.android.data.model.response.TokensResponse
import com.lanvibex.android.data.local.store.PreferenceStore
import config.ApiEndpoints
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import result.AuthResult
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import com.squareup.moshi.Moshi
import service.AuthApi

// Prevent multiple refresh token requests.
class TokenAuthenticator(
    private val context: Context,
    private val moshi: Moshi,
    private val api: Lazy<AuthApi>,
    private val mutex: Mutex,
) : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? =
        runBlocking {
            // The lock is taken before try, so the unlock in finally runs only when the lock is
            // held. runBlocking keeps the OkHttp thread blocked while it waits.
            mutex.lock()
            try {
                // Returning null tells OkHttp to give up and deliver this response as it is.
                if (response.code != 401) {
                    return@runBlocking null
                }
                val tokens = PreferenceStore.getTokens(context, moshi)

                // This rebuilds the header from the stored tokens in the form the request uses;
                // with no stored token the text ends in "null".
                val accessToken = "${ApiEndpoints.accessTokenPrefix()} ${tokens?.accessToken?.token}"
                // No refresh is attempted for requests that were sent without an Authorization
                // header.
                if (response.request.header("Authorization") == null) {
                    return@runBlocking null
                }

                // Another request already refreshed the token: retry with the stored one.
                if (response.request.header("Authorization") != accessToken) {
                    saveToken(tokens?.accessToken, tokens?.refreshToken)
                    return@runBlocking response.request
                        .newBuilder()
                        .removeHeader("Authorization")
                        .header("Authorization", accessToken)
                        .build()
                }
                // Reaching here means the request carried the currently stored token, so that
                // token was rejected and a refresh follows.
                when (val refreshToken = refreshToken(tokens?.refreshToken?.token)) {
                    is AuthResult.Success -> {
                        val token = refreshToken.data
                        saveToken(token.accessToken, token.refreshToken)
                        val newAccessToken = "${ApiEndpoints.accessTokenPrefix()} ${token.accessToken?.token}"
                        return@runBlocking response.request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .header("Authorization", newAccessToken)
                            .build()
                    }

                    is AuthResult.Failure -> {
                        // An expired refresh leaves no tokens stored, and the exception propagates
                        // out of authenticate.
                        if (refreshToken.exception is ExpireException) {
                            PreferenceStore.clearTokens(context)
                            throw refreshToken.exception
                        }
                        // Other failures keep the stored tokens and are rethrown wrapped in
                        // ApiException.
                        throw ApiException(refreshToken.exception)
                    }
                }
            } finally {
                mutex.unlock()
            }
        }

    private suspend fun saveToken(accessToken: TokenResponse?, refreshToken: TokenResponse?) {
        PreferenceStore.saveAccessToken(context, moshi, accessToken)
        PreferenceStore.saveRefreshToken(context, moshi, refreshToken)
    }

    /**
     * Returns every outcome as an AuthResult instead of throwing. A null refresh token, a response
     * with null data, or any HttpException becomes an ExpireException failure, and any other
     * exception becomes an ApiException failure.
     */
    private fun refreshToken(refreshToken: String?): AuthResult<TokensResponse> =
        runBlocking {
            if (refreshToken == null) {
                return@runBlocking AuthResult.Failure(ExpireException())
            }
            try {
                val url = PreferenceStore.getBaseUrl(context) + "${ApiEndpoints.refreshPath()}"
                // api is a Lazy, so the AuthApi instance is created only on first access here.
                val response = api.value.refresh(url, RefreshTokenRequest(refreshToken))
                response.data?.let {
                    AuthResult.Success(it)
                } ?: AuthResult.Failure(ExpireException())
            } catch (e: Exception) {
                when (e) {
                    is HttpException -> {
                        AuthResult.Failure(ExpireException())
                    }

                    else -> {
                        AuthResult.Failure(ApiException(e))
                    }
                }
            }
        }
}
