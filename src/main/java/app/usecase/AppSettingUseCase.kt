/*
 * Wraps SettingRepository calls for subtitle languages, the stored app version and pending
 * watch-progress reports, running each repository call on Dispatchers.IO. A failed settings load
 * becomes a failed Result. The version reads do not fail the caller: fetchCurrentVersion falls
 * back to an empty string and checkAndSaveVersion treats a missing version as none saved.
 * sendPreRequests reduces the outcome to a Boolean.
 */
package app.usecase

import app.movie.model.Subtitle
import app.movie.model.WatchProgress
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.update.SettingRepository
import app.update.loadCurrentVersion
import app.update.loadSettings
import app.update.recentItems
import app.update.saveCurrentVersion
import com.lanvibex.android.data.model.local.CurrentVersion
import com.lanvibex.android.data.model.request.PreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class AppSettingUseCase(
    private val settingRepository: SettingRepository
) {
  suspend fun fetchSubLangs(): Result<List<Subtitle>> {
    return when (val result = withContext(Dispatchers.IO) {
      settingRepository.loadSettings()
    }) {
      is Error -> Result.failure(result.throwable)
      is ResourceSuccess -> {
        // Entries without both a code and a name are skipped.
        Result.success(result.data.orEmpty().filterNotNull().filterNot {
          // Only entries with both fields blank or null are dropped, so code "en" with a blank
          // name is kept as Subtitle("en", "").
          it.langCode.isNullOrBlank() && it.langName.isNullOrBlank()
        }.map {
          Subtitle(it.langCode.orEmpty(), it.langName.orEmpty())
        })
      }
    }
  }

  /**
   * Returns the saved updateAt text, or an empty string when no version or no date is loaded.
   */
  suspend fun fetchCurrentVersion(): String {
    return withContext(Dispatchers.IO) {
      settingRepository.loadCurrentVersion()
    }.dataOrNull()?.updateAt.orEmpty()
  }

  suspend fun checkAndSaveVersion(versionCode: Int, versionName: String) {
    // The date is today's date in the device locale as dd/MM/yyyy, and it is built before the
    // check so both save branches store the same value.
    val updateAt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    val version = CurrentVersion(versionCode, versionName, updateAt)
    val lastUpdate = withContext(Dispatchers.IO) {
      settingRepository.loadCurrentVersion()
    }.dataOrNull()
    // The version is stored when none is saved yet or the saved one is older.
    if (lastUpdate != null) {
      // The comparison is strict, so with saved code 12, versionCode 12 saves nothing and
      // versionCode 13 overwrites.
      if (lastUpdate.code < versionCode) {
        withContext(Dispatchers.IO) {
          settingRepository.saveCurrentVersion(version)
        }
      }
    } else {
      withContext(Dispatchers.IO) {
        settingRepository.saveCurrentVersion(version)
      }
    }
  }

  /**
   * Entries already marked saved are skipped, and the queue itself is not changed here. An empty
   * request list is still passed to recentItems.
   */
  suspend fun sendPreRequests(preRequestQueue: CopyOnWriteArrayList<WatchProgress>): Boolean {
    val requests = preRequestQueue.filterNot { it.saved }
        .map {
          PreRequest(it.positionS, it.durationS, it.count)
        }
    // Any success returns true and any Error returns false, and the response body is not read.
    return when (val result = withContext(Dispatchers.IO) {
      settingRepository.recentItems(requests)
    }) {
      is Error -> {
        false
      }
      is ResourceSuccess -> {
        true
      }
    }
  }
}
