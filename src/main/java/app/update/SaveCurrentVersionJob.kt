package app.update

import B5.SettingRepository
import com.lanvibex.android.data.model.local.CurrentVersion
import app.prefs.writeCurrentVersion
import r5.ResourceSuccess

/**
 * Reports success whenever writeCurrentVersion returns without throwing.
 */
suspend fun SettingRepository.saveCurrentVersion(o: CurrentVersion): ResourceSuccess<Unit> {
    writeCurrentVersion(context, settings, o)
    return ResourceSuccess(Unit)
}
