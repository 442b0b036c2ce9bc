package app.update

import B5.SettingRepository
import app.prefs.readConfig
import r5.ResourceSuccess

/**
 * Never reports failure; whatever readConfig returns is wrapped in ResourceSuccess.
 */
suspend fun SettingRepository.loadConfig() = ResourceSuccess(readConfig(context, settings))
