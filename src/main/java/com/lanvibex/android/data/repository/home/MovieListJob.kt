/*
 * Stores the movies of one home section as movie rows tagged with the section id, reading
 * structure.movies and falling back to structure.items. Genre names, genre ids and episode types
 * become JSON strings, and the rating label is looked up in the common data by rating code. Rows
 * are only inserted, so earlier rows survive unless cacheHomeData has cleared the table.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.CommonDataResponse
import com.lanvibex.android.data.model.response.GenreResponse
import com.lanvibex.android.data.model.response.HomeStructureResponse
import entity.MovieEntity

internal suspend fun HomeRepositoryImpl.movieJob(
    commonData: CommonDataResponse,
    structure: HomeStructureResponse,
    genres: List<GenreResponse>,
) {
    // Items are used only when movies is null. An empty movies list is kept as is and inserts
    // nothing.
    val movies = structure.movies ?: structure.items
    val movieDao = database.movieDao()
    val entities = movies?.map { movie ->
        val entity = MovieEntity(
            movie.id,
            movie.title ?: "",
            movie.originalTitle ?: "",
            movie.slug ?: "",
            movie.overview ?: "",
            movie.releaseDate ?: "",
            movie.quality ?: "",
            movie.runtime ?: "",
            movie.ageRating ?: "",
            movie.status ?: "",
            movie.type ?: 1,
            movie.thumbUrl(),
            movie.videos?.firstOrNull()?.url,
            movie.backdropUrl(),
            movie.posterUrl(),
            movie.logoUrl(),
            structure.id ?: "",
            null,
            null,
            null,
            movie.score,
            movie.episodeCurrent,
            movie.episodeTotal,
            movie.language,
            null,
            null,
            null,
            null,
            null,
        )
        // Lists are stored as JSON strings; a serialization failure stores "".
        val genreNames = genres.filter { movie.genreIds?.contains(it.id) == true }.map { it.name }
        entity.genreNamesJson =
            runCatching { authRepository.adapter(List::class.java).toJson(genreNames) }.getOrDefault("")
        entity.genreIdsJson =
            runCatching { authRepository.adapter(List::class.java).toJson(movie.genreIds) }.getOrDefault("")
        entity.episodeTypesJson =
            runCatching { authRepository.adapter(List::class.java).toJson(movie.episodeTypes) }.getOrDefault("")
        // The first rating whose code equals the movie's ratingCode wins. With no match, or no
        // ratings at all, the label stays null.
        entity.ratingLabel = commonData.ratings?.firstOrNull { it.code == movie.ratingCode }?.label
        entity
    }
    movieDao.insertAll(entities.orEmpty())
}
