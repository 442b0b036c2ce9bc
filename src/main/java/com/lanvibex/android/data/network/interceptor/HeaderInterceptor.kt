/*
 * Adds a header, built from the request URL, to each request that passes through, and retries
 * while the server answers 408. Each retry rebuilds the header value and waits longer than the one
 * before. Before the third retry it asks ApiEndpoints to reset its session. At most six requests
 * go out for one call.
 */
package com.lanvibex.android.data.network.interceptor

import config.ApiEndpoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Each call to intercept keeps its own local retryCount, so concurrent requests do not share a counter.
 */
class HeaderInterceptor : Interceptor {
    // Not used for counting; each request keeps a local retryCount.
    private var retryCount = 0

    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking {
            val originalRequest = chain.request()
            var retryCount = 0
            // If building the value throws, the header falls back to an empty JSON object "{}" so
            // the request is still sent.
            fun headerValue(): String {
                return try {
                    ApiEndpoints.buildHeaderValue(originalRequest.url.toString())
                } catch (_: Exception) {
                    JSONObject().toString()
                }
            }

            var request =
                originalRequest
                    .newBuilder()
                    .header(ApiEndpoints.deviceHeaderName(), headerValue())
                    .build()
            var response = chain.proceed(request)

            // Retry request timeouts with a growing delay.
            while ((retryCount < 5) && (response.code == 408)) {
                // The 408 response is closed before the next proceed so that its body and
                // connection are released.
                response.close()
                if (retryCount == 2) {
                    try {
                        ApiEndpoints.resetSession()
                    } catch (_: Exception) {
                    }
                }
                // retryCount is read before it is incremented, so across the five retries the
                // delays are 0, 100, 200, 300 and 400 ms.
                delay(100L * retryCount)
                retryCount++
                request =
                    request
                        .newBuilder()
                        .apply {
                            // The header is built again for each attempt, so its value is
                            // recomputed after the session reset at retryCount 2.
                            removeHeader(ApiEndpoints.deviceHeaderName())
                            header(ApiEndpoints.deviceHeaderName(), headerValue())
                        }.build()
                response = chain.proceed(request)
            }
            retryCount = 0
            // If every retry still gets 408, the last 408 response is returned to the caller.
            response
        }
}
