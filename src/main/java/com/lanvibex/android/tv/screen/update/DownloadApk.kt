/*
 * Downloads the APK at latestVersion's downloadUrl into the shared Downloads folder, names it
 * after the app_name string, and records the outcome in downloadUpdateState. Below Android 11 it
 * writes to a file path kept in apkPath. From Android 11 on it inserts a MediaStore row and writes
 * through downloadUri. Both routes report progress through onDownloadUpdateProgress. On failure
 * they remove the partial output, set DownloadUpdateFailed and show an unknown-error dialog.
 * latestVersion.value must be set before the call, or the !! throws.
 */
package com.lanvibex.android.tv.screen.update

import K5.CastDetailViewModel
import K5.CheckVersionUseCase
import K5.DailyCheckVersionUseCase
import K5.DownloadUpdateFailed

import g5.ErrorMessage
import g5.Resource

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.lanvibex.android.tv.R

import java.io.File

internal suspend fun CastDetailViewModel.downloadApk() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // For Android < 11: save to public downloads
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        apkPath = dir.absolutePath + "/${appContext.getString(R.string.app_name)}.apk"
        val result = repository.downloadFile(
            latestVersion.value!!.downloadUrl,
            apkPath,
            onProgress = ::onDownloadUpdateProgress
        )
        if (result.isSuccess) {
            val file = result.getOrThrow()
            downloadUpdateState.value = Resource(CheckVersionUseCase(file))
        } else {
            try {
                val file = File(apkPath)
                // Removes the partial file so a failed download leaves no broken APK behind. Any
                // exception here is ignored, so the failure state is still set.
                if (file.exists()) file.delete()
            } catch (e: Exception) {
            }
            downloadUpdateState.value = Resource(DownloadUpdateFailed)
            showDialog(ErrorMessage(R.string.error_unknown_error))
        }
    } else {
        // Android 11+ (use MediaStore)
        clearError()
        val resolver = appContext.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${appContext.getString(R.string.app_name)}.apk")
            put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        // insert may return null. The Uri is kept on the receiver so the row can be deleted if the
        // download fails.
        downloadUri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
        val result = repository.downloadToUri(
            latestVersion.value!!.downloadUrl,
            downloadUri,
            onProgress = ::onDownloadUpdateProgress
        )
        if (result.isFailure) {
            try {
                downloadUri?.let { resolver.delete(it, null, null) }
            } catch (e: Exception) {
            }
            clearError()
            downloadUpdateState.value = Resource(DownloadUpdateFailed)
            showDialog(ErrorMessage(R.string.error_unknown_error))
        } else {
            val uri = result.getOrThrow()
            downloadUpdateState.value = Resource(DailyCheckVersionUseCase(uri))
        }
    }
}
