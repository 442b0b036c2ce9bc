/*
 * Returns the sub-language list read from the context and settings as a success.
 */
package app.update

import app.prefs.getSubLangList
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.loadSettings() = ResourceSuccess(context.getSubLangList(settings))
