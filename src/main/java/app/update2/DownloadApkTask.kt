/*
 * Downloads the latest APK from the link in owner.latestVersion and reports the result through
 * owner.downloadState. Below Android 11 it writes to a file path in the public Downloads folder.
 * From Android 11 on it writes to a new MediaStore Downloads entry. In both cases
 * owner.apkDownloader does the transfer and a DownloadProgressCallback reports progress. On
 * success the state becomes a SingleUseValue holding DownloadedFile or DownloadedUri. On failure
 * the partial output is removed, the state is reset to UpdateIdle and a text message is shown. The
 * chosen apkPath or apkUri is left on the owner.
 */
package app.update2

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.base.SingleUseValue
import app.ui.base.TextIdMessage
import com.lanvibex.android.domain.model.LatestVersion
import java.io.File

class DownloadApkTask(val owner: CastClickFunction) {

    suspend operator fun invoke() {
        val currentVersionState = owner.latestVersion
        val downloadStateContainer = owner.downloadState
        val appFileHandler = owner.apkDownloader
        val applicationContext = owner.context

        // Both failure branches publish this idle state, so the screen returns to its state from
        // before the download.
        val resourceEmitState = UpdateIdle
        // Before Android 11 the APK goes straight into the public Downloads folder; later versions go through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            val appName = applicationContext.getString(2131951644)
            // The path is the Downloads directory plus the string from resource 2131951644 and
            // ".apk", and it is kept on the owner for later steps.
            owner.apkPath = "$downloadsDir/$appName.apk"
            // The cast throws if latestVersion holds null or anything other than a LatestVersion.
            val latestVersion = currentVersionState.value as LatestVersion
            val progressCallback = DownloadProgressCallback(owner, 1)
            val result = appFileHandler.downloadToFile(latestVersion.link, owner.apkPath, progressCallback)
            // A Result either holds an exception or is a success, never both, so exactly one of
            // the two following blocks runs.
            if (result.exceptionOrNull() != null) {
                try {
                    val file = File(owner.apkPath)
                    // Any error while deleting the partial file is swallowed, so the state reset
                    // and the message below still happen.
                    if (file.exists()) file.delete()
                } catch (th: Exception) {}
                val stateMarker = SingleUseValue(resourceEmitState)
                downloadStateContainer.value = stateMarker
                owner.showMessage(TextIdMessage(2131951991))
            }
            if (result.isSuccess) {
                // The successful value is cast to File and wrapped so the state can be handled
                // once.
                val file = result.getOrNull() as File
                val stateMarker = SingleUseValue(DownloadedFile(file))
                downloadStateContainer.value = stateMarker
            }
        } else {
            owner.removeDownloadedApk()
            val contentResolver = applicationContext.contentResolver
            val contentValues = ContentValues()
            val appName = applicationContext.getString(2131951644)
            // RELATIVE_PATH needs API 29 or higher, and this branch only runs on API 30 and later.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$appName.apk")
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // insert returns the content URI of the new Downloads row, and the download then
            // writes into that URI.
            owner.apkUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            val latestVersion = currentVersionState.value as LatestVersion
            val progressCallback = DownloadProgressCallback(owner, 0)
            val result = appFileHandler.downloadToUri(latestVersion.link, owner.apkUri, progressCallback)
            if (result.exceptionOrNull() != null) {
                // A failed download removes the MediaStore entry in the same way as before the
                // insert.
                owner.removeDownloadedApk()
                val stateMarker = SingleUseValue(resourceEmitState)
                downloadStateContainer.value = stateMarker
                owner.showMessage(TextIdMessage(2131951991))
            }
            if (result.isSuccess) {
                // The successful value is cast to Uri and published as a single-use DownloadedUri.
                val uri = result.getOrNull() as Uri
                val stateMarker = SingleUseValue(DownloadedUri(uri))
                downloadStateContainer.value = stateMarker
            }
        }
    }
}
