package app.auth

import app.endpoints.EndpointKeys
import kotlinx.coroutines.delay
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

// Sends the signed request and re-sends it with a fresh signature while the server answers 408.
internal suspend fun retryingRequest(chain: Interceptor.Chain): Response {
    val original = chain.request()
    val first = original.newBuilder().apply {
        // If signing throws, the header falls back to an empty JSON object instead of failing the
        // request.
        header(EndpointKeys.headerName(), try {
            EndpointKeys.sign(original.url.toString())
        } catch (e: Exception) {
            JSONObject().toString()
        })
    }.build()
    var response = chain.proceed(first)
    // Each request keeps its own count, and the loop stops once it reaches 5. Starting from 0,
    // the delays are 0, 100, 200, 300 and 400 ms, for six sends in total.
    var count = 0
    while (count < 5 && response.code == 408) {
        // Each 408 response is closed before resending so its connection is released.
        response.close()
        if (count == 2) {
            try {
                // The session is reset once, before the third resend, and any failure is ignored.
                EndpointKeys.resetSession()
            } catch (_: Exception) {
            }
        }
        delay(count * 100L)
        count++
        val retry = first.newBuilder().apply {
            removeHeader(EndpointKeys.headerName())
            header(EndpointKeys.headerName(), try {
                EndpointKeys.sign(original.url.toString())
            } catch (e: Exception) {
                JSONObject().toString()
            })
        }.build()
        response = chain.proceed(retry)
    }
    // A last 408 is still returned to the caller.
    return response
}
