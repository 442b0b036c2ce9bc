/*
 * Wraps the filter groups read from the context and settings in a success result.
 */
package app.update

import app.prefs.getFilterGroups
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.loadConfig() = ResourceSuccess(context.getFilterGroups(settings))
