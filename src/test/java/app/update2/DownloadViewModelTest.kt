/*
 * Downloads update.apk from a StubServer started fresh for each test through a real
 * FileDownloader, then checks where the file landed, the final progress, and that deleteDownload
 * clears both the state and the file. The explicit Unit return type keeps the runBlocking test
 * method void, as JUnit requires.
 */
package app.update2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.download.FileDownloader
import com.lanvibex.android.domain.model.LatestVersion
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The update screen's download: the APK lands at filePath, is handed out for install, and Cancel removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadViewModelTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun downloadsHandsOutAndDeletesTheApk(): Unit = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = DownloadViewModel(app, FileDownloader(app, null))
        // The LatestVersion is set before downloadApk runs, carrying the stub server's update.apk
        // link as the file to fetch.
        viewModel.adapter.value = LatestVersion(link = server.baseUrl() + "media/update.apk")
        viewModel.downloadApk()
        val file = viewModel.downloadedFile.value!!
        assertEquals(File(viewModel.filePath), file)
        assertTrue(file.length() > 0)
        assertEquals(100, viewModel.progress.value)
        viewModel.deleteDownload()
        assertNull(viewModel.downloadedFile.value)
        assertFalse(file.exists())
    }
}
