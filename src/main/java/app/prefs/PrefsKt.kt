/*
 * Stores app settings, session values, counters and cached server lists in one Preferences
 * DataStore, through Context extension functions. Writers build an edit block from the factories
 * at the end and pass it to dataStore.edit. Readers take one snapshot with data.firstOrNull and
 * convert it. Lists and objects go through the supplied Moshi instance as JSON, and byte-array
 * keys hold strings that EndpointKeys.decode turns back into text or numbers. Each function
 * catches its own exceptions and returns Unit, 0L, null, an empty list or another default, so
 * callers are never told about a failure.
 */
@file:JvmName("PrefsKt")

package app.prefs

import android.content.Context
import android.text.format.DateUtils
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.endpoints.EndpointKeys
import androidx.datastore.preferences.core.MutablePreferences
import app.movie.model.PlayerConfig
import app.state.SubPosition
import app.state.SubSize
import com.lanvibex.android.data.model.local.CurrentVersion
import com.lanvibex.android.data.model.request.PreRequest
import com.lanvibex.android.data.model.response.FilterGroupResponse
import com.lanvibex.android.data.model.response.MovieRatingResponse
import com.lanvibex.android.data.model.response.SubLangListResponse
import com.lanvibex.android.data.model.response.TokensResponse
import com.lanvibex.android.data.model.response.UserResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull

/**
 * The delegate creates one DataStore per process for this name, shared by every Context it is read
 * through. DataStore allows only one active instance per file, so all access in this file goes
 * through this property.
 */
internal val Context.dataStore by preferencesDataStore(EndpointKeys.dataStoreName())
/**
 * Byte-array keys hold encoded strings, which readers pass through EndpointKeys.decode before
 * parsing. All key names come from EndpointKeys, so two keys that resolve to the same name would
 * share one stored entry.
 */
internal val accessTokenKey = byteArrayPreferencesKey(EndpointKeys.accessTokenKey())
internal val userResponseKey = byteArrayPreferencesKey(EndpointKeys.userResponseKey())
/**
 * getQualityPrefs reads these two ints back as enum ordinals, and the episode int as an index,
 * each with its own default when absent.
 */
internal val qualityKey = intPreferencesKey(EndpointKeys.qualityKey())
internal val audioQualityKey = intPreferencesKey(EndpointKeys.audioQualityKey())
internal val episodeKey = intPreferencesKey(EndpointKeys.episodeKey())
internal val autoPlayKey = booleanPreferencesKey(EndpointKeys.autoPlayKey())
internal val subtitleLangKey = stringPreferencesKey(EndpointKeys.subtitleLangKey())
internal val audioLangKey = stringPreferencesKey(EndpointKeys.audioLangKey())
internal val loggedInKey = booleanPreferencesKey(EndpointKeys.loggedInKey())
internal val filterGroupsKey = stringPreferencesKey(EndpointKeys.filterGroupsKey())
/**
 * timeKey and timestampKey are plain longs that getLastPopupTime and getLastTime return unchanged,
 * or null when unset.
 */
internal val timeKey = longPreferencesKey(EndpointKeys.timeKey())
internal val preRequestKey = stringPreferencesKey(EndpointKeys.preRequestKey())
internal val movieRatingKey = stringPreferencesKey(EndpointKeys.movieRatingKey())
internal val lastUpdatedKey = stringPreferencesKey(EndpointKeys.lastUpdatedKey())
internal val deviceIdKey = stringPreferencesKey(EndpointKeys.deviceIdKey())
internal val versionKey = stringPreferencesKey(EndpointKeys.versionKey())
internal val timestampKey = longPreferencesKey(EndpointKeys.timestampKey())
internal val subLangListKey = stringPreferencesKey(EndpointKeys.subLangListKey())
internal val profileKey = stringPreferencesKey(EndpointKeys.profileKey())
/**
 * These byte-array entries hold the counters and times that the get*Count and get*Time readers
 * decode into Longs. clearAdDataEdit removes four of them, plus ttlKey, together.
 */
internal val lastAdTimeKey = byteArrayPreferencesKey(EndpointKeys.lastAdTimeKey())
internal val lastPopupTimeKey = byteArrayPreferencesKey(EndpointKeys.lastPopupTimeKey())
internal val lastTimeKey = byteArrayPreferencesKey(EndpointKeys.lastTimeKey())
internal val lastSeenKey = byteArrayPreferencesKey(EndpointKeys.lastSeenKey())
internal val startTimeKey = byteArrayPreferencesKey(EndpointKeys.startTimeKey())
internal val sessionIdKey = byteArrayPreferencesKey(EndpointKeys.sessionIdKey())
internal val ttlKey = byteArrayPreferencesKey(EndpointKeys.ttlKey())
/**
 * Holds encoded JSON that both getPreRequest and getLastPreRequest read.
 */
internal val preRequestBytesKey = byteArrayPreferencesKey(EndpointKeys.preRequestBytesKey())

internal suspend fun Context.updateSubLangs(
    endpointConfig: Moshi,
    value: List<SubLangListResponse?>?
): Unit {
    // edit suspends until DataStore has written the change. Any exception, including an I/O
    // failure, is caught and dropped, so callers cannot tell whether the write happened.
    return try {
        this.dataStore.edit(updateSubLangsEdit(endpointConfig, value))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.updateMovieRatings(
    endpointConfig: Moshi,
    value: List<MovieRatingResponse?>?
): Unit {
    return try {
        this.dataStore.edit(updateMovieRatingsEdit(endpointConfig, value))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.clearCachedData(): Unit {
    return try {
        this.dataStore.edit(clearCachedDataEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveAccessToken(token: String): Unit {
    return try {
        this.dataStore.edit(saveAccessTokenEdit(token))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveUserId(value: String?): Unit {
    return try {
        this.dataStore.edit(saveUserIdEdit(value))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Edits only when getServerTime returns zero or less. That happens when getServerTime fails
 * internally, or when the stored start value decodes to zero or a negative number. getServerTime
 * may itself write a start time before this check.
 */
internal suspend fun Context.throttleCounter(): Unit {
    return try {
        if (!(this.getServerTime() > 0L)) {
            this.dataStore.edit(throttleCounterEdit())
        }
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.clearFilterGroups(): Unit {
    return try {
        this.dataStore.edit(clearFilterGroupsEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.resetPreferences(): Unit {
    return try {
        this.dataStore.edit(resetPreferencesEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Removes only subLangListKey, so getSubLangList returns an empty list on the next read.
 */
internal suspend fun Context.clearSubLangs(): Unit {
    return try {
        this.dataStore.edit(clearSubLangsEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.clearMovieRatings(): Unit {
    return try {
        this.dataStore.edit(clearMovieRatingsEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Serializes with a raw List adapter, so the strings become a plain JSON array. If serialization
 * fails, getOrDefault passes an empty string to the edit, and the edit still runs.
 */
internal suspend fun Context.saveLanguage(
    endpointConfig: Moshi,
    value: ArrayList<String>
): Unit {
    return try {
        val json = runCatching {
            endpointConfig.adapter(List::class.java).toJson(value)
        }.getOrDefault("")
        this.dataStore.edit(saveLanguageEdit(json))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveMovieRatings(
    endpointConfig: Moshi,
    value: List<MovieRatingResponse?>?
): Unit {
    return try {
        this.dataStore.edit(saveMovieRatingsEdit(endpointConfig, value))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveSubLangs(
    endpointConfig: Moshi,
    value: List<SubLangListResponse?>?
): Unit {
    return try {
        this.dataStore.edit(saveSubLangsEdit(endpointConfig, value))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * As in saveLanguage, a Moshi failure is absorbed by runCatching, so the edit still runs with an
 * empty string and is not skipped.
 */
internal suspend fun Context.saveTokens(
    endpointConfig: Moshi,
    value: TokensResponse
): Unit {
    return try {
        val json = runCatching {
            endpointConfig.adapter(TokensResponse::class.java).toJson(value)
        }.getOrDefault("")
        this.dataStore.edit(saveTokensEdit(json))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveUser(
    endpointConfig: Moshi,
    value: UserResponse
): Unit {
    return try {
        val json = runCatching {
            endpointConfig.adapter(UserResponse::class.java).toJson(value)
        }.getOrDefault("")
        this.dataStore.edit(saveUserEdit(json))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

internal suspend fun Context.saveCurrentVersion(
    endpointConfig: Moshi,
    value: CurrentVersion
): Unit {
    return try {
        val json = runCatching {
            endpointConfig.adapter(CurrentVersion::class.java).toJson(value)
        }.getOrDefault("")
        this.dataStore.edit(saveCurrentVersionEdit(json))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Decodes the lastAdTimeKey bytes to text and parses a Long. Missing, empty or blank values give
 * 0L. Non-numeric text throws NumberFormatException, which the catch also turns into 0L. For
 * example, bytes that decode to "5" return 5.
 */
internal suspend fun Context.getAdCount(): Long {
    return try {
        // firstOrNull collects one snapshot. DataStore's data flow emits the current value first,
        // so this does not wait for a later change.
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(lastAdTimeKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Decodes lastPopupTimeKey the same way as getAdCount. getTimestamp uses this value.
 */
internal suspend fun Context.getLastPopupTimeRaw(): Long {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(lastPopupTimeKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

internal suspend fun Context.clearAdData(): Unit {
    return try {
        this.dataStore.edit(clearAdDataEdit())
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Reads lastTimeKey. getDailyLaunchCount adds one to this value when the last sync time falls
 * today.
 */
internal suspend fun Context.getDailyCount(): Long {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(lastTimeKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Reads lastSeenKey. incrementAdCount builds its next count from this value.
 */
internal suspend fun Context.getLastSeenTime(): Long {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(lastSeenKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Collects the non-blank device id, last-updated and profile strings in that order, then adds a
 * fresh EndpointKeys.newSessionId(). distinct removes duplicates and keeps first occurrences. With
 * only a profile "p" stored, the result is "p" followed by the new id.
 */
internal suspend fun Context.getFavoriteList(): List<String?>? {
    val defaultList = listOf(EndpointKeys.newSessionId())
    return try {
        val stringList = mutableListOf<String?>()
        // Each stored value is read on its own so that one failing read does not drop the others
        val deviceId = runCatching {
            this.dataStore.data.firstOrNull()?.get(deviceIdKey)
        }.getOrNull()
        if (deviceId != null && deviceId.isNotBlank()) stringList.add(deviceId)
        val lastUpdated = runCatching {
            this.dataStore.data.firstOrNull()?.get(lastUpdatedKey)
        }.getOrNull()
        if (lastUpdated != null && lastUpdated.isNotBlank()) stringList.add(lastUpdated)
        val profile = runCatching {
            this.dataStore.data.firstOrNull()?.get(profileKey)
        }.getOrNull()
        if (profile != null && profile.isNotBlank()) stringList.add(profile)
        // Appending the new id means the list is never empty. distinct can drop the id only if it
        // equals one of the stored values.
        stringList.add(EndpointKeys.newSessionId())
        stringList.distinct()
    } catch (e: Exception) {
        defaultList
    }
}

/**
 * Builds a PlayerConfig from six stored values, using defaults for any that are absent. Returns
 * null only when no snapshot is emitted or an exception occurs.
 */
internal suspend fun Context.getQualityPrefs(): PlayerConfig? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        if (prefs != null) {
            val screenOrdinal = prefs.get(qualityKey) ?: 2
            // A stored ordinal outside SubSize.entries falls back to NORMAL, so a stored 9 with
            // fewer entries gives NORMAL. An absent value uses index 2, which also becomes NORMAL
            // if there is no third entry.
            val screen = if (screenOrdinal >= 0 && screenOrdinal < SubSize.entries.size)
                SubSize.entries[screenOrdinal] else SubSize.NORMAL
            val skipIntroOrdinal = prefs.get(audioQualityKey) ?: 1
            // The same bounds check applies to SubPosition, with default index 1 and fallback LOW,
            // so an out-of-range ordinal never throws.
            val skipIntro = if (skipIntroOrdinal >= 0 && skipIntroOrdinal < SubPosition.entries.size)
                SubPosition.entries[skipIntroOrdinal] else SubPosition.LOW
            val currentBackground = prefs.get(episodeKey) ?: -1
            // Only a stored true enables this flag; an absent value counts as false.
            val hasSubtitle = prefs.get(autoPlayKey) == true
            val foreground = prefs.get(subtitleLangKey) ?: "vie"
            val background = prefs.get(audioLangKey) ?: "eng"
            PlayerConfig(screen, skipIntro, currentBackground, hasSubtitle, foreground, background, 0)
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Parses filterGroupsKey JSON as a List of FilterGroupResponse. Absent, blank or unparsable JSON
 * all give an empty list. runCatching absorbs parse errors, so they never reach the outer catch.
 */
internal suspend fun Context.getFilterGroups(endpointConfig: Moshi): List<FilterGroupResponse?>? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val json = prefs?.get(filterGroupsKey)
        val type = Types.newParameterizedType(List::class.java, FilterGroupResponse::class.java)
        var result: List<FilterGroupResponse?> = listOf()
        if (!json.isNullOrBlank()) {
            result = runCatching {
                endpointConfig.adapter<List<FilterGroupResponse?>>(type).fromJson(json)
            }.getOrNull() ?: listOf()
        }
        result
    } catch (e: Exception) {
        listOf()
    }
}

// Counts as logged in unless the flag is explicitly stored as false
internal suspend fun Context.isLoggedIn(): Boolean {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        !(prefs?.get(loggedInKey) == false)
    } catch (e: Exception) {
        // A read failure also reports logged in.
        true
    }
}

/**
 * Returns null when the versionKey JSON is absent, blank or fails to parse.
 */
internal suspend fun Context.getCurrentVersion(endpointConfig: Moshi): CurrentVersion? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val json = prefs?.get(versionKey)
        if (!json.isNullOrBlank()) {
            runCatching {
                endpointConfig.adapter(CurrentVersion::class.java).fromJson(json)
            }.getOrNull()
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns null when no bytes are stored or they decode to blank text. Returns an empty list when
 * the decoded JSON fails to parse or parses to null. This lets callers tell "nothing stored" apart
 * from "unreadable".
 */
internal suspend fun Context.getPreRequest(endpointConfig: Moshi): List<PreRequest?>? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(preRequestBytesKey)
        if (bytes == null || bytes.size == 0) return null
        val decoded = EndpointKeys.decode(bytes)
        if (decoded.isBlank()) return null
        val type = Types.newParameterizedType(List::class.java, PreRequest::class.java)
        var result: List<PreRequest?> = listOf()
        if (decoded.isNotBlank()) {
            result = runCatching {
                endpointConfig.adapter<List<PreRequest?>>(type).fromJson(decoded)
            }.getOrNull() ?: listOf()
        }
        result
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the decoded JSON text itself, not parsed objects. Absent, empty or blank data and any
 * exception all give the literal "[]", so the result is never null.
 */
internal suspend fun Context.getLastPreRequest(): String? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(preRequestBytesKey)
        var result = "[]"
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (!decoded.isNotBlank()) return result
            result = decoded
        }
        result
    } catch (e: Exception) {
        "[]"
    }
}

/**
 * Uses the same rule as getFilterGroups, for movieRatingKey: absent or unparsable JSON gives an
 * empty list.
 */
internal suspend fun Context.getMovieRatings(endpointConfig: Moshi): List<MovieRatingResponse?>? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val json = prefs?.get(movieRatingKey)
        val type = Types.newParameterizedType(List::class.java, MovieRatingResponse::class.java)
        var result: List<MovieRatingResponse?> = listOf()
        if (!json.isNullOrBlank()) {
            result = runCatching {
                endpointConfig.adapter<List<MovieRatingResponse?>>(type).fromJson(json)
            }.getOrNull() ?: listOf()
        }
        result
    } catch (e: Exception) {
        listOf()
    }
}

internal suspend fun Context.getSubLangList(endpointConfig: Moshi): List<SubLangListResponse?>? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val json = prefs?.get(subLangListKey)
        val type = Types.newParameterizedType(List::class.java, SubLangListResponse::class.java)
        var result: List<SubLangListResponse?> = listOf()
        if (!json.isNullOrBlank()) {
            result = runCatching {
                endpointConfig.adapter<List<SubLangListResponse?>>(type).fromJson(json)
            }.getOrNull() ?: listOf()
        }
        result
    } catch (e: Exception) {
        listOf()
    }
}

/**
 * Decodes the accessTokenKey bytes and parses them as TokensResponse JSON. Absent or empty bytes,
 * blank text and bad JSON all give null.
 */
internal suspend fun Context.getTokens(endpointConfig: Moshi): TokensResponse? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(accessTokenKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) {
                runCatching {
                    endpointConfig.adapter(TokensResponse::class.java).fromJson(decoded)
                }.getOrNull()
            } else null
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the same decode-then-parse chain to read a UserResponse from userResponseKey.
 */
internal suspend fun Context.getUser(endpointConfig: Moshi): UserResponse? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(userResponseKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) {
                runCatching {
                    endpointConfig.adapter(UserResponse::class.java).fromJson(decoded)
                }.getOrNull()
            } else null
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Writes the next daily count and returns nothing. If the sessionIdKey time is positive and falls
 * today, it writes the lastTimeKey count plus one; otherwise it writes 1. For example, a count of
 * 3 with a sync time earlier today writes 4, and a sync time from yesterday writes 1.
 */
internal suspend fun Context.getDailyLaunchCount(): Unit {
    return try {
        val prev = this.getLastSyncTime()
        // DateUtils.isToday compares against the current date in the default time zone, so the
        // count restarts on the first call after local midnight.
        val scheduleEpoch = if (prev > 0L && DateUtils.isToday(prev))
            this.getDailyCount() + 1L else 1L
        // The count step and TimestampWriterB run inside one edit, so both changes land together.
        this.dataStore.edit(dailyLaunchCountEdit(scheduleEpoch))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Applies the same daily-reset rule, keyed on the ttlKey time. If that time is today, it writes
 * the lastSeenKey value plus one; otherwise it writes 1. The count is written together with
 * TimestampWriterC in one edit.
 */
internal suspend fun Context.incrementAdCount(): Unit {
    return try {
        val prev = this.getAdTime()
        val scheduleEpoch = if (prev > 0L && DateUtils.isToday(prev))
            this.getLastSeenTime() + 1L else 1L
        this.dataStore.edit(adCountEdit(scheduleEpoch))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Has no daily reset: it always writes the lastAdTimeKey value plus one. A missing or zero value
 * writes 1.
 */
internal suspend fun Context.incrementPopupCount(): Unit {
    return try {
        val currentCount = this.getAdCount()
        this.dataStore.edit(popupCountEdit(currentCount + 1L))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Writes the decoded lastPopupTimeKey value plus one, and returns nothing. A missing value writes
 * 1.
 */
internal suspend fun Context.getTimestamp(): Unit {
    return try {
        val currentTimestamp = this.getLastPopupTimeRaw()
        this.dataStore.edit(timestampEdit(currentTimestamp + 1L))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

// When no start time is stored yet, one is written and the current time is returned
internal suspend fun Context.getServerTime(): Long {
    // A stored start value is returned as decoded. Non-numeric text throws inside the try and
    // gives 0L, as does a failed edit; throttleCounter checks for that 0L.
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(startTimeKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong()
            else { this.dataStore.edit(serverTimeEdit()); System.currentTimeMillis() }
        } else { this.dataStore.edit(serverTimeEdit()); System.currentTimeMillis() }
    } catch (e: Exception) {
        0L
    }
}

/**
 * Reads sessionIdKey as a Long time for getDailyLaunchCount's same-day check, or 0L when absent.
 */
internal suspend fun Context.getLastSyncTime(): Long {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(sessionIdKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Reads ttlKey as a Long time for incrementAdCount's same-day check.
 */
internal suspend fun Context.getAdTime(): Long {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        val bytes = prefs?.get(ttlKey)
        if (bytes != null && bytes.size > 0) {
            val decoded = EndpointKeys.decode(bytes)
            if (decoded.isNotBlank()) decoded.toLong() else 0L
        } else 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Returns the raw timeKey long. Returns null when the key is absent, no snapshot is emitted, or
 * reading fails.
 */
internal suspend fun Context.getLastPopupTime(): Long? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        prefs?.get(timeKey)
    } catch (e: Exception) {
        null
    }
}

internal suspend fun Context.getLastTime(): Long? {
    return try {
        val prefs = this.dataStore.data.firstOrNull()
        prefs?.get(timestampKey)
    } catch (e: Exception) {
        null
    }
}

/**
 * Passes the movie id to StringPreferenceWriter in a single edit; failures are ignored.
 */
internal suspend fun Context.resetCache(movieId: String): Unit {
    return try {
        this.dataStore.edit(resetCacheEdit(movieId))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Stores the given PlayerConfig in one edit and returns nothing.
 */
internal suspend fun Context.getStartTime(playerPrefs: PlayerConfig): Unit {
    return try {
        this.dataStore.edit(startTimeEdit(playerPrefs))
        Unit
    } catch (e: Exception) {
        Unit
    }
}

/*
 * The edit blocks the writers above hand to DataStore. Most are the step classes of this package
 * (SuspendLambdas over MutablePreferences); the clear* blocks have no step class and remove their
 * keys here. An update* edit saves its list and stamps the time of the save.
 */
private typealias Edit = suspend (MutablePreferences) -> Unit

/**
 * Casts a step object to the Edit function type. At runtime only the erased function interface is
 * checked, not the parameter types.
 */
@Suppress("UNCHECKED_CAST")
private fun step(block: Any): Edit = block as Edit

/**
 * Runs first, then second, on the same MutablePreferences inside one edit call. Both changes
 * commit together, and if either throws, neither is committed.
 */
private fun both(first: Edit, second: Edit): Edit = { first(it); second(it) }

internal fun saveTokensEdit(json: String): Edit = step(HashStoreStep(json, null))
internal fun saveUserEdit(json: String): Edit = step(HashStoreAltStep(json, null))
internal fun saveCurrentVersionEdit(json: String): Edit = step(RawStoreStep(json, null))
internal fun saveSubLangsEdit(moshi: Moshi, value: List<SubLangListResponse?>?): Edit =
    step(ListEncodeStep(moshi, value, null))
internal fun saveMovieRatingsEdit(moshi: Moshi, value: List<MovieRatingResponse?>?): Edit =
    step(ListSettingWriter(moshi, value, null))
internal fun updateSubLangsEdit(moshi: Moshi, value: List<SubLangListResponse?>?): Edit =
    both(saveSubLangsEdit(moshi, value), step(ClockWriter(2, null)))
internal fun updateMovieRatingsEdit(moshi: Moshi, value: List<MovieRatingResponse?>?): Edit =
    both(saveMovieRatingsEdit(moshi, value), step(LongClockWriter(2, null)))
internal fun saveLanguageEdit(json: String): Edit = step(HashedStringWriter(json, null))
internal fun saveAccessTokenEdit(token: String): Edit = step(Base64PreferenceWriter(token, null))
internal fun saveUserIdEdit(value: String?): Edit = step(Base64FallbackWriter(value, null))
internal fun resetCacheEdit(movieId: String): Edit = step(StringPreferenceWriter(movieId, null))
internal fun clearCachedDataEdit(): Edit = step(DefaultSettingsWriter(2, null))
internal fun resetPreferencesEdit(): Edit = step(BooleanFlagWriter(2, null))
internal fun throttleCounterEdit(): Edit = step(TimestampWriterA(2, null))
internal fun serverTimeEdit(): Edit = step(TimestampStep(2, null))
/**
 * LengthStoreStep takes a Ref.LongRef holder, so the count is wrapped in one and set before the
 * edit runs.
 */
internal fun dailyLaunchCountEdit(count: Long): Edit =
    both(step(LengthStoreStep(Ref.LongRef().apply { element = count }, null)), step(TimestampWriterB(2, null)))
internal fun adCountEdit(count: Long): Edit =
    both(step(LengthWriteStep(Ref.LongRef().apply { element = count }, null)), step(TimestampWriterC(2, null)))
internal fun popupCountEdit(count: Long): Edit = step(LongStoreAltStep(count, null))
internal fun timestampEdit(count: Long): Edit = step(LongWriteStep(count, null))
internal fun startTimeEdit(playerPrefs: PlayerConfig): Edit = step(StatusPreferenceWriter(playerPrefs, null))
/**
 * Removes five ad and popup byte-array entries in one edit. startTimeKey and sessionIdKey stay in
 * place, so getServerTime and getLastSyncTime still return their values afterwards.
 */
internal fun clearAdDataEdit(): Edit = {
    it.remove(lastAdTimeKey); it.remove(lastPopupTimeKey); it.remove(lastTimeKey)
    it.remove(lastSeenKey); it.remove(ttlKey)
}
/**
 * After removal, getFilterGroups finds no JSON and returns an empty list.
 */
internal fun clearFilterGroupsEdit(): Edit = { it.remove(filterGroupsKey) }
internal fun clearSubLangsEdit(): Edit = { it.remove(subLangListKey) }
internal fun clearMovieRatingsEdit(): Edit = { it.remove(movieRatingKey) }
