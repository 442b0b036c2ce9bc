package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.endpoints.EndpointKeys
import kotlinx.coroutines.flow.firstOrNull

/*
 * What the version check keeps in the settings store: when it last asked the server, and the
 * sign the server answered with. Best effort like the other writers: failures are swallowed.
 */
internal val lastCheckTimeKey = longPreferencesKey(EndpointKeys.lastCheckTimeKey())
internal val newSignKey = stringPreferencesKey(EndpointKeys.newSignKey())

/** When the version was last checked (ms), or null if never. */
internal suspend fun readLastCheckTime(context: Context): Long? =
    try {
        context.dataStore.data.firstOrNull()?.get(lastCheckTimeKey)
    } catch (e: Exception) {
        null
    }

internal suspend fun writeLastCheckTime(context: Context) {
    try {
        context.dataStore.edit { it[lastCheckTimeKey] = System.currentTimeMillis() }
    } catch (e: Exception) {
    }
}

/** Stores the server's sign; a null sign removes the stored one. */
internal suspend fun writeNewSign(context: Context, sign: String?) {
    try {
        context.dataStore.edit { if (sign == null) it.remove(newSignKey) else it[newSignKey] = sign }
    } catch (e: Exception) {
    }
}
