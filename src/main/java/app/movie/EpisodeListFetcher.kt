/*
 * Asks the API for the episodes of one movie and turns the MovieType into the numeric type code
 * the endpoint expects.
 */
package app.movie

import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.endpoints.EndpointKeys
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.data.model.response.EpisodeListResponse

suspend fun MovieRepository.fetchEpisodeList(movieId: String, type: MovieType): Resource<EpisodeListResponse> {
    val baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.episodeListEndpoint()
    // The API takes 1 for movies and 2 for every other type
    val movieType = if (type == MovieType.MOVIE) 1 else 2
    val result = api.getEpisodeList(baseUrl, movieId, movieType).result
    // A null result becomes Error(ApiError()); otherwise the response is returned unchanged as a
    // success.
    return result?.let { ResourceSuccess(it) } ?: Error(ApiError())
}
