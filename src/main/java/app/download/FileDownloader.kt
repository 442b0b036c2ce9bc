/*
 * Downloads a URL to a file path or a content Uri, and returns a Result that is a failure on any
 * thrown error. Both entry points share one lazily built Retrofit service and one
 * DownloadRequestConfig. The network interceptor reads that config's progress callback, so each
 * call sets its callback before making the request. The stream extensions then copy the body to
 * the destination in 1 KB chunks.
 */
package app.download

import android.content.Context
import android.net.Uri
import app.network.BaseUrlProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileDownloader(
    private val context: Context,
    client: Any?,
) {
    private val requestConfig by lazy {
        DownloadRequestConfig()
    }
    private val downloadService by lazy {
        // Every response body reports how much of it has been read to requestConfig.progress.
        Retrofit.Builder().baseUrl(BaseUrlProvider.baseUrl())
            .client(OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor(requestConfig)).build())
            .build().create(DownloadService::class.java)
    }

    suspend fun downloadToFile(
        url: String,
        path: String,
        progress: (Int) -> Unit,
    ) = runCatching {
        val config = requestConfig
        config.progress = progress
        val response = downloadService.download(url)
        // A null stream or destination makes the extension return null, so !! throws and
        // runCatching turns that into a failure.
        response.byteStream().writeStreamToFile(path)!!
    }

    suspend fun downloadToUri(
        url: String,
        uri: Uri,
        progress: (Int) -> Unit,
    ) = runCatching {
        val config = requestConfig
        config.progress = progress
        val response = downloadService.download(url)
        response.byteStream().writeStreamToUri(uri)!!
    }

    private fun InputStream?.writeStreamToFile(path: String): File? {
        this ?: return null
        val file = File(path)
        FileOutputStream(file).use { output ->
            use { input ->
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at the end of the stream, and only the bytes just read are
                // written, so a partial chunk is handled; e.g. 2500 bytes are written as 1024,
                // 1024 and 452.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return file
    }

    private fun InputStream?.writeStreamToUri(uri: Uri?): Uri? {
        this ?: return null
        uri ?: return null
        // openOutputStream may return null, which yields null here and a failed Result in
        // downloadToUri.
        return context.contentResolver.openOutputStream(uri)?.use { output ->
            use { input ->
                val buffer = ByteArray(1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
                uri
            }
        }
    }
}
