/*
 * Stores the given current version under the repository's context and settings, then reports
 * success.
 */
package app.update

import com.lanvibex.android.data.model.local.CurrentVersion
import app.prefs.saveCurrentVersion
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.saveCurrentVersion(o: CurrentVersion): ResourceSuccess<Unit> {
    context.saveCurrentVersion(settings, o)
    return ResourceSuccess(Unit)
}
