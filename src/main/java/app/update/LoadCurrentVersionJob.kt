/*
 * Reads the stored current version; a null value becomes an Error carrying NotFoundError instead
 * of a success.
 */
package app.update

import app.net.error.NotFoundError
import app.prefs.getCurrentVersion
import app.net.resource.Error
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.loadCurrentVersion() =
    context.getCurrentVersion(settings).let { currentVersion ->
        if (currentVersion != null) ResourceSuccess(currentVersion) else Error(NotFoundError(null))
    }
