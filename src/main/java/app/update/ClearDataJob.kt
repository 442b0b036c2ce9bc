/*
 * Clears the primary, secondary and extra preference groups in order and reports success; an
 * exception from one skips the rest.
 */
package app.update

import app.prefs.clearExtraPrefs
import app.prefs.clearPrimaryPrefs
import app.prefs.clearSecondaryPrefs
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.clearData(): ResourceSuccess<Unit> {
    clearPrimaryPrefs(context)
    clearSecondaryPrefs(context)
    clearExtraPrefs(context)
    return ResourceSuccess(Unit)
}
