/*
 * Fetches the continue-watch list for one home section and inserts each entry as a movie row
 * tagged with that section's id. Each row mixes movie fields with the entry's episode, season,
 * progress and duration. Genre names, genre ids and episode types are stored as JSON strings. Rows
 * are only inserted, so cacheHomeData clears the movie table first.
 */
package com.lanvibex.android.data.repository.home

import api.ApiEndpoints
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CommonDataResponse
import com.lanvibex.android.data.model.response.ContinueWatchResponse
import com.lanvibex.android.data.model.response.GenreResponse
import com.lanvibex.android.data.model.response.HomeStructureResponse
import entity.MovieEntity

internal suspend fun HomeRepositoryImpl.continueWatchJob(
    commonData: CommonDataResponse,
    structure: HomeStructureResponse,
    genres: List<GenreResponse>,
) {
    // The section id is appended after a slash to select this section's continue-watch list.
    val watchMovieIds: List<ContinueWatchResponse>? = apiService.getContinueWatch(
        PreferenceStore.getToken(appContext) + ApiEndpoints.continueWatchPath() + "/" + structure.id
    ).data
    val movieDao = database.movieDao()
    val entities = watchMovieIds?.map { item ->
        val movie = item.movie
        // An entry without a movie still yields a row, with empty strings, type 1 and null urls.
        val entity = MovieEntity(
            movie?.id ?: "",
            movie?.title ?: "",
            movie?.originalTitle ?: "",
            movie?.slug ?: "",
            movie?.overview ?: "",
            movie?.releaseDate ?: "",
            movie?.quality ?: "",
            movie?.runtime ?: "",
            movie?.ageRating ?: "",
            movie?.status ?: "",
            movie?.type ?: 1,
            movie?.thumbUrl(),
            movie?.videos?.firstOrNull()?.url,
            movie?.backdropUrl(),
            movie?.posterUrl(),
            movie?.logoUrl(),
            structure.id ?: "",
            null,
            null,
            null,
            movie?.score,
            movie?.episodeCurrent,
            movie?.episodeTotal,
            movie?.language,
            null,
            item.episodeNumber,
            item.seasonNumber,
            item.progress,
            item.duration,
        )
        // Lists are stored as JSON strings; a serialization failure stores "".
        val genreNames = genres.filter { movie?.genreIds?.contains(it.id) == true }.map { it.name }
        // Genre names come from matching the movie's genre ids against the common genre list. For
        // example, ids [a, c] with genres a, b and c give the names of a and c.
        entity.genreNamesJson =
            runCatching { authRepository.adapter(List::class.java).toJson(genreNames) }.getOrDefault("")
        entity.genreIdsJson =
            runCatching { authRepository.adapter(List::class.java).toJson(movie?.genreIds) }.getOrDefault("")
        entity.episodeTypesJson =
            runCatching { authRepository.adapter(List::class.java).toJson(movie?.episodeTypes) }.getOrDefault("")
        entity.ratingLabel = commonData.ratings?.firstOrNull { it.code == movie?.ratingCode }?.label
        entity
    }
    movieDao.insertAll(entities.orEmpty())
}
