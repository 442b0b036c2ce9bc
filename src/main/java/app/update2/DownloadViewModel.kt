package app.update2

import android.app.Application
import android.os.Environment
import app.download.FileDownloader
import app.ui.base.BaseViewModel
import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

/**
 * The update screen's download: fetches the APK of the latest version (adapter) with
 * FileDownloader into the app's external files folder (covered by the FileProvider
 * authority com.lanvibex.android.tv.provider), reports progress in percent, and emits the
 * finished file on downloadedFile for the screen to install.
 */
class DownloadViewModel(
    private val application: Application,
    private val fileDownloader: FileDownloader,
) : BaseViewModel() {

    /** The version to download; the screen sets it from its navigation arguments. */
    val adapter = MutableStateFlow<LatestVersion?>(null)

    /** Download progress, 0 to 100. */
    val progress = MutableStateFlow(0)

    private val _downloadedFile = MutableStateFlow<File?>(null)
    /** The downloaded APK, or null while none is complete. */
    val downloadedFile: StateFlow<File?> get() = _downloadedFile

    /** The running download, cancelled by the screen's Cancel button or a new Update click. */
    var downloadJob: Job? = null

    /** Where the APK is written. */
    val filePath: String
        get() {
            val dir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: application.filesDir
            return File(dir, application.getString(R.string.app_name) + ".apk").absolutePath
        }

    fun launchJob(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        launchWithBlock(showLoading, block)

    /**
     * Downloads the latest version's APK to filePath. On failure the partial file is removed
     * and the error is reported; on success the file is emitted on downloadedFile.
     */
    suspend fun downloadApk() {
        val version = adapter.value ?: return
        val path = filePath
        File(path).parentFile?.mkdirs()
        _downloadedFile.value = null
        progress.value = 0
        val result = fileDownloader.downloadToFile(version.link, path) { progress.value = it }
        val file = result.getOrNull()
        if (file != null) {
            _downloadedFile.value = file
        } else {
            deleteDownload()
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /** Removes the (partial or finished) download. */
    fun deleteDownload() {
        _downloadedFile.value = null
        progress.value = 0
        try {
            val file = File(filePath)
            if (file.exists()) file.delete()
        } catch (e: Exception) {
            // A leftover file is overwritten by the next download.
        }
    }
}
