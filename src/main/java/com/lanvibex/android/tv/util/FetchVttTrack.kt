/*
 * Fetches a VTT track over HTTP and parses its body into a TreeMap ordered by Long key. A
 * non-successful response, a missing body or any exception gives back an empty map.
 */
package com.lanvibex.android.tv.util

import java.io.InputStream
import java.util.TreeMap

private suspend fun fetchVttTrack(
    url: String,
    vttSubtitleParser: CacheHomeDataUseCase
): TreeMap<Long, Pair<Long, String>> {
    val result = TreeMap<Long, Pair<Long, String>>()
    try {
        val request = okhttp3.Request.Builder().url(url).build()


        // execute blocks the current thread, and this function does not switch dispatcher itself.
        val response = vttSubtitleParser.client.value.newCall(request).execute()

        response.use { _ ->
        if (response.isSuccessful) {
            val inputStream: InputStream? = response.body?.source()?.inputStream()
            inputStream?.let {
                val parsed = vttSubtitleParser.parse(it)
                result.putAll(parsed)
            }
        }
        }
    } catch (e: Exception) {
    }
    return result
}
