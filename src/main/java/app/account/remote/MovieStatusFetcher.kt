/*
 * Fetches a movie's status by appending its id to the movies group path, wrapping a present result
 * in ResourceSuccess and a null one in an Error with a default ApiError.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.MovieStatusResponse

internal suspend fun UserRepository.fetchMovieStatus(movieId: String): Resource<MovieStatusResponse> {
    val response = api.getMovieStatus(BaseUrlProvider.baseUrl() + EndpointKeys.MoviesGroup() + movieId)
        .result
    return if (response != null) {
        ResourceSuccess(response)
    } else {
        Error(ApiError())
    }
}
