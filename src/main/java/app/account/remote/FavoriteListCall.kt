package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.network.error.ApiError
import app.prefs.getMovieRatings
import app.result.Error
import app.result.ResourceSuccess

class FavoriteListCall(private val sources: UserRepository, private val listId: Int) {
    suspend operator fun invoke(): Any {
        // The list id is appended straight after the path, with no separator added here.
        val data = sources.api.getFavorites(BaseUrlProvider.baseUrl() + EndpointKeys.favoriteMoviesPath() + listId).result
        if (data != null) {
            val ratingList = sources.context.getMovieRatings(sources.settings)
            // A null inner list is left untouched, and the wrapper is still returned as success.
            data.data?.forEach { m ->
                m.relatedItems = sources.genres.genreDao()
                    .queryGenresByIds(m.genreIds ?: listOf())
                    .map { s -> s.name.orEmpty() }

                val rating = ratingList.find { r -> r.id == m.rating }
                m.subtitle = rating?.title ?: ""
            }
            return ResourceSuccess(data)
        }

        return Error(ApiError(null, 3))
    }
}
