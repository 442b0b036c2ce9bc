/*
 * Saves app state into a Preferences DataStore. Each suspend extension function makes one atomic
 * edit transaction. Token and user info are run through StringCodec.instance.encode before they
 * are stored. The two timestamps are epoch milliseconds from the system clock. Player settings
 * keep enum ordinals next to plain values. String lists become JSON through a raw List adapter
 * from the Moshi instance the caller passes in.
 */
package com.lanvibex.android.data.local.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import codec.StringCodec
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import player.PlayerConfig

suspend fun DataStore<Preferences>.clearUserData() {
    // Both keys are removed in one transaction, so a reader never sees a token without its user
    // info. All other keys, such as the first-run flag, are kept.
    edit { pref ->
        pref.remove(TOKEN_KEY)
        pref.remove(USER_INFO_KEY)
    }
}

suspend fun DataStore<Preferences>.saveFirstRun() {
    edit { pref -> pref[FIRST_RUN_KEY] = false }
}

suspend fun DataStore<Preferences>.saveToken(data: String) {
    // The stored value is the codec output, not the raw token, so reads must decode with the same
    // codec.
    edit { pref -> pref[TOKEN_KEY] = StringCodec.instance.encode(data) }
}

suspend fun DataStore<Preferences>.saveUserInfo(data: String) {
    edit { pref -> pref[USER_INFO_KEY] = StringCodec.instance.encode(data) }
}

suspend fun DataStore<Preferences>.saveLastCheckUpdate() {
    edit { pref -> pref[LAST_CHECK_UPDATE_KEY] = System.currentTimeMillis() }
}

suspend fun DataStore<Preferences>.saveLastCache() {
    edit { pref -> pref[LAST_CACHE_KEY] = System.currentTimeMillis() }
}

suspend fun DataStore<Preferences>.saveConfig(config: PlayerConfig) {
    edit { pref ->
        pref[PLAYER_TYPE_KEY] = config.playerType.ordinal
        pref[QUALITY_KEY] = config.quality.ordinal
        pref[SERVER_KEY] = config.server
        pref[SPEED_KEY] = config.speed
        pref[SUBTITLE_KEY] = config.subtitle
        pref[AUDIO_KEY] = config.audio
    }
}

suspend fun DataStore<Preferences>.saveHost(host: String) {
    edit { pref -> pref[HOST_KEY] = host }
}

suspend fun DataStore<Preferences>.saveVersion(ver: String) {
    edit { pref -> pref[VERSION_KEY] = ver }
}

// Lists are stored as JSON; a serialization failure stores an empty string.
suspend fun DataStore<Preferences>.saveSubs(moshi: Moshi, subs: List<String>?) {
    edit { pref ->
        val data = subs.orEmpty()
        pref[SUBS_KEY] = runCatching {
            moshi.adapter<List<*>>(List::class.java, Util.NO_ANNOTATIONS, null).toJson(data)
        }.getOrDefault("")
    }
}

suspend fun DataStore<Preferences>.saveRating(moshi: Moshi, subs: List<String>?) {
    edit { pref ->
        pref[RATING_KEY] = runCatching {
            moshi.adapter<List<*>>(List::class.java, Util.NO_ANNOTATIONS, null).toJson(subs)
        }.getOrDefault("")
    }
}

suspend fun DataStore<Preferences>.saveFilterGroup(moshi: Moshi, subs: List<String>?) {
    edit { pref ->
        val data = subs.orEmpty()
        pref[FILTER_GROUP_KEY] = runCatching {
            moshi.adapter<List<*>>(List::class.java, Util.NO_ANNOTATIONS, null).toJson(data)
        }.getOrDefault("")
    }
}

suspend fun DataStore<Preferences>.saveEpisodeTypes(moshi: Moshi, types: List<String>?) {
    edit { pref ->
        pref[EPISODE_TYPES_KEY] = runCatching {
            moshi.adapter<List<*>>(List::class.java, Util.NO_ANNOTATIONS, null).toJson(types)
        }.getOrDefault("")
    }
}
