/*
 * Resets the primary, secondary and extra preference groups in order and reports success; an
 * exception from one skips the rest.
 */
package app.update

import app.prefs.resetExtraPrefs
import app.prefs.resetPrimaryPrefs
import app.prefs.resetSecondaryPrefs
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.resetData(): ResourceSuccess<Unit> {
    resetPrimaryPrefs(context)
    resetSecondaryPrefs(context)
    resetExtraPrefs(context)
    return ResourceSuccess(Unit)
}
