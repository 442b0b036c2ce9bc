/*
 * Builds the continue-watching list. It loads stored movie ratings, fetches the entries from the
 * API, and turns each entry's movie into a display item with genre names, playback fields and a
 * rating title.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.prefs.getMovieRatings
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.MovieResponse

class ContinueWatchingCall(private val sources: UserRepository) {
    suspend operator fun invoke(): Resource<List<MovieResponse>> {
        val ratingList = sources.context.getMovieRatings(sources.settings).orEmpty()
        // A null API result returns ApiError; a missing rating list only means every subtitle ends
        // up empty.
        val dataList = sources.api.getContinueWatch(BaseUrlProvider.baseUrl() + EndpointKeys.continueWatchPath())
            .result ?: return Error(ApiError())
        val result = arrayListOf<MovieResponse>()
        dataList.forEach { response ->
            val m = response.movie ?: return@forEach
            m.relatedItems = sources.database.genreDao()
                .queryGenresByIds(m.genreIds.orEmpty())
                .map { s -> s.name.orEmpty() }
            m.continueProgress = response.seasonNumber
            m.continueDuration = response.episodeNumber
            m.continuePosition = response.time
            m.continueRemaining = response.duration

            // Matches the movie's rating value against stored rating ids; with no match, the
            // subtitle is set to an empty string.
            val rating = ratingList.find { r -> r?.id == response.movie?.rating }
            m.subtitle = rating?.title ?: ""
            result.add(m)
        }

        return ResourceSuccess(result)
    }
}
