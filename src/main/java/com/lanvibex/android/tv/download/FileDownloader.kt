/*
 * Declares suspending downloads, one from a URL string and one from a Uri, each taking a
 * Downloader and an owner and returning a Result.
 */
package com.lanvibex.android.tv.download

import android.net.Uri
import java.io.Serializable

class FileDownloader {
    suspend fun downloadFile(url: String, holder: Downloader, owner: Any?) : Result<Serializable>
    {
        TODO()
    }

    suspend fun downloadFileR(uri: Uri, holder: Downloader, owner: Any?) : Result<Any?>
    {
        TODO()
    }

}
