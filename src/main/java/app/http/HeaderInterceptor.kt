package app.http

import app.endpoints.EndpointKeys
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The three header interceptors of the app's clients, chosen by kind:
 * - 1 (the ConfigApi client): every request carries the app's version and platform, which the
 *   version check reads;
 * - 2 (main client): requests tagged "IncludeVersion: true" carry the app's version; the tag itself
 *   is never sent;
 * - 3 (main client): every request carries the platform and asks for JSON.
 */
class HeaderInterceptor(private val kind: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        when (kind) {
            1 -> builder
                .header(VERSION_HEADER, VERSION_CODE.toString())
                .header(PLATFORM_HEADER, EndpointKeys.platform())
            2 -> {
                builder.removeHeader(VERSION_TAG)
                if (request.header(VERSION_TAG) == "true") {
                    builder.header(VERSION_HEADER, VERSION_CODE.toString())
                }
            }
            else -> builder
                .header(PLATFORM_HEADER, EndpointKeys.platform())
                .header("Accept", "application/json")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val VERSION_TAG = "IncludeVersion"
        const val VERSION_HEADER = "X-App-Version"
        const val PLATFORM_HEADER = "X-Platform"

        /** The version code the app checks itself against (the about screen too). */
        const val VERSION_CODE = 14
    }
}
