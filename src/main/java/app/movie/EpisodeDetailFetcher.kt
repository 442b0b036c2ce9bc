/*
 * Reads stored counters and times from the context and packs them, with the request time in
 * seconds, into a ConfigRequest. It serializes that request with the settings adapter and posts
 * it, along with the episode slug and the platform key, to the episode-detail endpoint. The reply
 * is wrapped in a resource.
 */
package app.movie

import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.endpoints.EndpointKeys
import app.prefs.getAdCount
import app.prefs.getDailyCount
import app.prefs.getLastPreRequest
import app.prefs.getLastSeenTime
import app.prefs.getLastSyncTime
import app.prefs.getServerTime
import app.prefs.getLastPopupTimeRaw
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.request.ConfigRequest
import com.lanvibex.android.data.model.request.DataRequest
import com.lanvibex.android.data.model.response.EpisodeDetailResponse

suspend fun MovieRepository.fetchEpisodeDetail(timestampMs: Long, movieSlug: String): Resource<EpisodeDetailResponse> {
    val adCount = context.getAdCount()
    val totalAdsView = context.getLastPopupTimeRaw()
    val cntview = context.getDailyCount()
    val lastSeen = context.getLastSeenTime()
    val servertime = context.getServerTime()
    val lastSync = context.getLastSyncTime()
    val lastPrerollRequest = context.getLastPreRequest().orEmpty()
    // Integer division drops the milliseconds, so 1999 ms becomes 1 s.
    val timestampSeconds = timestampMs / 1000
    // Arguments are positional, so their order must match the ConfigRequest constructor's
    // parameters.
    val configRequest = ConfigRequest(adCount, totalAdsView, cntview, lastSeen, servertime, lastSync, lastPrerollRequest, timestampSeconds)
    // Stored counters are sent as JSON; an empty string is used if serialization fails
    val configMigration = runCatching {
        settings.adapter(ConfigRequest::class.java).toJson(configRequest)
    }.getOrNull().orEmpty()
    val data = DataRequest(movieSlug, EndpointKeys.platform(), configMigration)
    val baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.episodeDetailEndpoint()
    val result = api.getEpisodeDetail(baseUrl, data).result
    // A null result becomes Error(ApiError()); this function catches no exception thrown by the
    // API call.
    return result?.let { ResourceSuccess(it) } ?: Error(ApiError())
}
