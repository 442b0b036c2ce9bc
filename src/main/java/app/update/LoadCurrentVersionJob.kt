package app.update

import B5.SettingRepository
import m5.NotFoundError
import app.prefs.readCurrentVersion
import r5.Error
import r5.ResourceSuccess

/**
 * A null stored version becomes Error(NotFoundError), not a success.
 */
suspend fun SettingRepository.loadCurrentVersion() =
    readCurrentVersion(context, settings).let { currentVersion ->
        if (currentVersion != null) ResourceSuccess(currentVersion) else Error(NotFoundError(null))
    }
