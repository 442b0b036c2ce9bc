package app.update

import app.prefs.clearCacheFlag
import app.prefs.readCacheFlag
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.clearCache(): ResourceSuccess<Boolean> {
    // A null or unreadable flag yields true; the value read before clearing is what gets returned.
    val bIsLoggedIn = try {
        readCacheFlag(context)!!
    } catch (th: Throwable) {
        true
    }
    try {
        clearCacheFlag(context)
    } catch (th2: Throwable) {
        // Failures while clearing are ignored
    }
    return ResourceSuccess(bIsLoggedIn)
}
