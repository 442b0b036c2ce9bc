package app.endpoints

import android.content.Context
import local.RemoteBootstrap
import org.json.JSONObject
import java.util.UUID

/*
 * The project's own names for API paths, store files and keys.
 *
 * The original app kept these as hidden strings. None of them is decoded or guessed here and
 * no decoder exists: every path and key below is a name this project chose for its own
 * stubs/ server and its own stores. encrypt, decrypt and decode pass data through unchanged,
 * sign gives the code's own empty-signature fallback, and no certificate is pinned (the
 * certificate getters are empty). Paths carry no leading slash: the base URL ends with one.
 */
object EndpointKeys {

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var sessionId: String = newSessionId()

    // ---- Backend paths (served by stubs/server) ----
    fun appConfigPath(): String = "api/v1/config/app"
    fun checkVersionPath(): String = "api/v1/config/version?platform="
    fun generateLoginCodePath(): String = "api/v1/auth/login-code"
    fun checkAuthCodePath(): String = "api/v1/auth/check-code"
    fun refreshPath(): String = "api/v1/auth/refresh"
    fun Logout(): String = "api/v1/auth/logout"
    fun User(): String = "api/v1/user/profile"
    fun MoviesGroup(): String = "api/v1/user/movie-status/"
    fun favoriteMoviesPath(): String = "api/v1/user/favorites/movies?page="
    fun favoriteCastsPath(): String = "api/v1/user/favorites/casts?page="
    fun Favorite(): String = "api/v1/user/favorites"
    fun Movie(): String = "api/v1/user/playlist/movies"
    fun Playlist(): String = "api/v1/user/playlist"
    fun continueWatchPath(): String = "api/v1/user/continue-watching"
    fun VideoContinueWatch(): String = "api/v1/user/continue-watching"
    fun movieDetailEndpoint(): String = "api/v1/movies/detail"
    fun episodeListEndpoint(): String = "api/v1/movies/episodes"
    fun episodeDetailEndpoint(): String = "api/v1/movies/episode"
    fun castListEndpoint(): String = "api/v1/movies/casts"
    fun filterEndpoint(): String = "api/v1/movies/filter"
    fun searchPath(): String = "api/v1/movies/search"
    fun moviesByGenresPath(): String = "api/v1/movies/by-genres"
    fun commonDataPath(): String = "api/v1/home/common"
    fun searchCastPath(): String = "api/v1/casts/search"
    fun castDetailPath(): String = "api/v1/casts/detail"
    fun specialListPath(): String = "api/v1/user/special-list"

    /** Retrofit's base URL: the one the bootstrap holds. */
    val baseUrl: String
        get() = RemoteBootstrap.retrofitBase()

    /** The remote configuration key that carries the API base URL. */
    val configKey: String = "api_base_url"

    // ---- Request details ----
    fun tokenType(): String = "Bearer"
    fun platform(): String = "tv"
    fun headerName(): String = "X-Request-Signature"

    /** No signature is made: the code's own fallback, an empty JSON object. */
    fun sign(url: String): String = JSONObject().toString()

    fun newSessionId(): String = UUID.randomUUID().toString()

    fun resetSession() {
        sessionId = newSessionId()
    }

    /** Keeps the application context; nothing else is set up. */
    fun register(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun skipAdLabel(): String = "Skip ad"

    // ---- No certificate is pinned ----
    val cert1: String = ""
    val cert2: String = ""
    val cert3: String = ""
    val cert4: String = ""
    val cert5: String = ""
    val cert6: String = ""
    val cert7: String = ""

    // ---- Pass-through "encryption" ----
    fun encrypt(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
    fun decrypt(value: ByteArray): String = String(value, Charsets.UTF_8)
    fun decode(value: ByteArray): String = String(value, Charsets.UTF_8)

    // ---- Store names ----
    fun dataStoreName(): String = "app_settings"
    fun accessTokenKey(): String = "access_token"
    fun userResponseKey(): String = "user"
    fun qualityKey(): String = "video_quality"
    fun audioQualityKey(): String = "audio_quality"
    fun episodeKey(): String = "episode"
    fun autoPlayKey(): String = "auto_play"
    fun subtitleLangKey(): String = "subtitle_lang"
    fun audioLangKey(): String = "audio_lang"
    fun loggedInKey(): String = "logged_in"
    fun filterGroupsKey(): String = "filter_groups"
    fun timeKey(): String = "time"
    fun preRequestKey(): String = "pre_request"
    fun movieRatingKey(): String = "movie_ratings"
    fun lastUpdatedKey(): String = "last_updated"
    fun deviceIdKey(): String = "device_id"
    fun versionKey(): String = "version"
    fun timestampKey(): String = "timestamp"
    fun subLangListKey(): String = "sub_lang_list"
    fun profileKey(): String = "profile"
    fun lastAdTimeKey(): String = "last_ad_time"
    fun lastPopupTimeKey(): String = "last_popup_time"
    fun lastTimeKey(): String = "last_time"
    fun lastSeenKey(): String = "last_seen"
    fun startTimeKey(): String = "start_time"
    fun sessionIdKey(): String = "session_id"
    fun ttlKey(): String = "ttl"
    fun preRequestBytesKey(): String = "pre_request_bytes"
    fun lastCheckTimeKey(): String = "last_version_check"
    fun newSignKey(): String = "new_sign"

    /** Every name above, by getter name, for callers that cache them all. */
    fun getAll(): Map<String, String> = linkedMapOf(
        "session" to sessionId,
        "configKey" to configKey,
        "tokenType" to tokenType(),
        "platform" to platform(),
        "headerName" to headerName(),
        "dataStoreName" to dataStoreName(),
        "appConfigPath" to appConfigPath(),
        "checkVersionPath" to checkVersionPath(),
        "generateLoginCodePath" to generateLoginCodePath(),
        "checkAuthCodePath" to checkAuthCodePath(),
        "refreshPath" to refreshPath(),
        "logoutPath" to Logout(),
        "userPath" to User(),
        "movieStatusPath" to MoviesGroup(),
        "favoriteMoviesPath" to favoriteMoviesPath(),
        "favoriteCastsPath" to favoriteCastsPath(),
        "favoritePath" to Favorite(),
        "playlistMoviesPath" to Movie(),
        "playlistPath" to Playlist(),
        "continueWatchPath" to continueWatchPath(),
        "movieDetailPath" to movieDetailEndpoint(),
        "episodeListPath" to episodeListEndpoint(),
        "episodeDetailPath" to episodeDetailEndpoint(),
        "castListPath" to castListEndpoint(),
        "filterPath" to filterEndpoint(),
        "searchPath" to searchPath(),
        "moviesByGenresPath" to moviesByGenresPath(),
        "commonDataPath" to commonDataPath(),
        "searchCastPath" to searchCastPath(),
        "castDetailPath" to castDetailPath(),
    )
}
