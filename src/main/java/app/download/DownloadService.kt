/*
 * Retrofit call that streams a response body from a URL without buffering it whole.
 */
package app.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url fileUrl: String): ResponseBody
}
