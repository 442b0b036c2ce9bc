package app.movie

import app.network.BaseUrlProvider
import app.error.ApiError
import app.endpoints.EndpointKeys
import app.prefs.getAdCount
import app.prefs.getDailyCount
import app.prefs.getLastPreRequest
import app.prefs.getLastSeenTime
import app.prefs.getLastSyncTime
import app.prefs.getServerTime
import app.prefs.getTotalCount
import app.resource.Error
import app.resource.Resource
import app.resource.ResourceSuccess
import app.util.ObjectHelper
import com.lanvibex.android.data.model.request.ConfigRequest
import com.lanvibex.android.data.model.request.DataRequest
import com.lanvibex.android.data.model.response.EpisodeDetailResponse

/**
 * The stored counters are read again on every call, right before the request is built.
 */
suspend fun MovieRepository.fetchEpisodeDetail(timestampMs: Long, movieSlug: String): Resource<EpisodeDetailResponse> {
    val adCount = context.getAdCount()
    val totalAdsView = context.getTotalCount()
    val cntview = context.getDailyCount()
    val lastSeen = context.getLastSeenTime()
    val servertime = context.getServerTime()
    val lastSync = context.getLastSyncTime()
    val lastPrerollRequest = context.getLastPreRequest()
    // The request carries seconds. Integer division truncates, so 1999 ms becomes 1.
    val timestampSeconds = timestampMs / 1000
    val configRequest = ConfigRequest(adCount, totalAdsView, cntview, lastSeen, servertime, lastSync, lastPrerollRequest, timestampSeconds)
    // Stored counters are sent as JSON; an empty string is used if serialization fails
    val configMigration = runCatching {
        settings.adapter(ConfigRequest::class.java).toJson(configRequest)
    }.getOrNull().orEmpty()
    // configMigration may be empty, and the request is still sent with it.
    val data = DataRequest(movieSlug, EndpointKeys.platform(), configMigration)
    val baseUrl = ObjectHelper.joinUrl(BaseUrlProvider.baseUrl(), EndpointKeys.episodeDetailEndpoint())
    val result = api.getEpisodeDetail(baseUrl, data).result
    // A null result becomes the Error with code 3, as in the other fetchers.
    return result?.let { ResourceSuccess(it) } ?: Error(ApiError(null, 3))
}
