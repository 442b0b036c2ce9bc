/*
 * Reports download progress as a percentage. ProgressInterceptor swaps each response body for
 * ProgressResponseBody, whose forwarding source counts the bytes read and hands the percentage to
 * the callback held in DownloadRequestConfig. The callback is looked up on every read, so whatever
 * is set there when the body is read receives the reports.
 */
package app.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** The download's progress sink: FileDownloader sets it before each download. */
class DownloadRequestConfig {
    /**
     * Volatile so that a callback set on one thread is seen by the thread that reads the body.
     */
    @Volatile
    var progress: ((Int) -> Unit)? = null
}

/** Wraps each response body so that reading it reports the percentage read (0-100). */
class ProgressInterceptor(private val config: DownloadRequestConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is returned unchanged and reports nothing.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, config)).build()
    }
}

private class ProgressResponseBody(
    private val body: ResponseBody,
    private val config: DownloadRequestConfig,
) : ResponseBody() {
    /**
     * Built once, lazily, so every source() call returns the same source and its byte counter
     * keeps running across reads.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var read = 0L
            var lastPercent = -1

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                val total = body.contentLength()
                // A count of -1 marks the end of the stream and is not added to the total read.
                if (count != -1L) read += count
                // An unknown length reports nothing until the end, which is 100.
                val percent = when {
                    count == -1L -> 100
                    // For example, 2,500 of 10,000 bytes gives 25. A length of 0 or -1 keeps the
                    // last percentage.
                    total > 0 -> (read * 100 / total).toInt()
                    else -> lastPercent
                }
                // Many small reads within the same percent make a single call.
                if (percent != lastPercent) {
                    lastPercent = percent
                    config.progress?.invoke(percent)
                }
                return count
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()
    override fun source(): BufferedSource = source
}
