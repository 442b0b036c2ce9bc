package app.update

import B5.SettingRepository
import app.prefs.readAppSettings
import r5.ResourceSuccess

/**
 * Never reports failure; readAppSettings' result is wrapped in ResourceSuccess.
 */
suspend fun SettingRepository.loadSettings() = ResourceSuccess(readAppSettings(context, settings))
