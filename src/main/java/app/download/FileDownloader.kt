package app.download

import android.content.Context
import android.net.Uri
import app.update2.UpdateProgressState
import f3.j_2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileDownloader(
    private val context: Context,
    client: j_2,
) {
    private val requestConfig by lazy {
        DownloadRequestConfig()
    }
    private val downloadService by lazy {
        app.download.DownloadServiceProvider(this)
    }

    suspend fun downloadFile(
        url: String,
        path: String,
        progress: UpdateProgressState,
    ) = runCatching {
        val config = requestConfig
        config.progress = progress
        val response = downloadService.download(url)
        // A null result becomes a NullPointerException, which runCatching reports as a failure.
        response.byteStream().writeStreamToFile(path)!!
    }

    suspend fun downloadToUri(
        url: String,
        uri: Uri,
        progress: UpdateProgressState,
    ) = runCatching {
        val config = requestConfig
        config.progress = progress
        val response = downloadService.download(url)
        response.byteStream().writeStreamToUri(uri)!!
    }

    private fun InputStream?.writeStreamToFile(path: String): File? {
        this ?: return null
        val file = File(path)
        // FileOutputStream truncates any existing file at path; use closes both streams.
        FileOutputStream(file).use { output ->
            use { input ->
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of stream; only the bytes read are written, since the
                // last chunk may be partial.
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
        // If the resolver gives no stream, this returns null and downloadToUri fails.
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
