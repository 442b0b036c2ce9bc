/*
 * Replaces the shared SessionInterceptor.configList with the favorite list read from the
 * launcher's context, and a null read becomes an empty list.
 */
package app.usecase

import app.prefs.getFavoriteList
import app.auth.SessionInterceptor

class CachedListRefreshContinuation(
    private val launcher: SettingsSyncLauncher
) {
  suspend operator fun invoke() : Boolean {
    val newList = launcher.context.getFavoriteList().orEmpty()
    SessionInterceptor.configList.clear()
    return SessionInterceptor.configList.addAll(newList)
  }
}
