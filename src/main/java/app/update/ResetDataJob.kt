package app.update

import B5.SettingRepository
import app.prefs.resetExtraPrefs
import app.prefs.resetPrimaryPrefs
import app.prefs.resetSecondaryPrefs
import r5.ResourceSuccess

/**
 * Resets the three groups in this order; any throw stops the rest.
 */
suspend fun SettingRepository.resetData(): ResourceSuccess<Unit> {
    resetPrimaryPrefs(context)
    resetSecondaryPrefs(context)
    resetExtraPrefs(context)
    return ResourceSuccess(Unit)
}
