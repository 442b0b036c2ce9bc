/*
 * Downloads a file served by a fresh stub server into a temp file and checks the result. Every
 * value the progress callback receives is collected. The returned file must be the target and must
 * not be empty, and the progress must end at 100 without ever going down.
 */
package app.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The update APK downloaded from the stub server to a file, its progress reported up to 100. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDownloaderTest {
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
    fun downloadsToFileReportingProgress(): Unit = runBlocking {
        val target = File.createTempFile("update", ".apk")
        val progress = mutableListOf<Int>()
        val downloader = FileDownloader(ApplicationProvider.getApplicationContext(), null)
        val file = downloader.downloadToFile(server.baseUrl() + "media/update.apk", target.path) { progress += it }.getOrThrow()
        assertEquals(target, file)
        assertTrue(file.length() > 0)
        assertEquals(100, progress.last())
        // Sorting must leave the list as it is: values may repeat but never decrease. For example,
        // 10, 10, 100 passes and 50, 20 fails.
        assertEquals(progress.sorted(), progress)
        target.delete()
    }
}
