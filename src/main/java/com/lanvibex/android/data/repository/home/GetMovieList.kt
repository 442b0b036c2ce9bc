/*
 * Rebuilds movie response objects from the movie rows stored under one list id, reversing what
 * movieJob and continueWatchJob wrote. The stored image urls become a numbered image list and the
 * video url becomes a one-item video list. The JSON columns for genre ids, genre names and episode
 * types are parsed back through authRepository adapters built from Moshi parameterized types.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.EpisodeTypeResponse
import com.lanvibex.android.data.model.response.ImageResponse
import com.lanvibex.android.data.model.response.MovieResponse
import com.lanvibex.android.data.model.response.VideosResponse
import com.squareup.moshi.Types
import result.Success

suspend fun HomeRepositoryImpl.getMovieList(listId: String): Success<List<MovieResponse>> {
    val movies = database.movieDao().getByListId(listId)
    return Success(movies.map { entity ->
        val movie = MovieResponse(
            entity.id,
            entity.title ?: "",
            entity.originalTitle ?: "",
            entity.slug ?: "",
            entity.overview ?: "",
            entity.releaseDate ?: "",
            entity.quality ?: "",
            entity.runtime ?: "",
            entity.ageRating ?: "",
            entity.status ?: "",
            entity.type ?: 1,
            listOf(VideosResponse(entity.videoUrl)),
            null,
            listOf(
                ImageResponse(entity.posterUrl, 1),
                ImageResponse(entity.thumbUrl, 3),
                ImageResponse(entity.backdropUrl, 2),
                ImageResponse(entity.logoUrl, 4),
            ),
            null,
            score = entity.score,
        )
        // Episode, language, rating and watch-progress fields are set after construction, and a
        // missing rating label becomes an empty string.
        movie.episodeCurrent = entity.episodeCurrent
        movie.episodeTotal = entity.episodeTotal
        movie.language = entity.language
        movie.ratingLabel = entity.ratingLabel ?: ""
        movie.episodeNumber = entity.episodeNumber
        movie.seasonNumber = entity.seasonNumber
        movie.progress = entity.progress
        movie.duration = entity.duration

        // Stored JSON lists fall back to an empty list when missing or unreadable.
        val genreIdsJson = entity.genreIdsJson
        // A List<String> type gives a typed adapter, so the parsed ids come back as strings. A
        // column written as an empty string after a failed serialization counts as blank and
        // yields an empty list.
        val genreIdsType = Types.newParameterizedType(List::class.java, String::class.java)
        movie.genreIds = if (!genreIdsJson.isNullOrBlank()) {
            // A parse error and a null result from fromJson both end in an empty list, so one bad
            // column never fails the whole read.
            runCatching { authRepository.adapter<List<String>>(genreIdsType).fromJson(genreIdsJson) }
                .getOrNull() ?: emptyList()
        } else {
            emptyList()
        }

        val genreNamesJson = entity.genreNamesJson
        val genreNamesType = Types.newParameterizedType(List::class.java, String::class.java)
        movie.genreNames = if (!genreNamesJson.isNullOrBlank()) {
            runCatching { authRepository.adapter<List<String>>(genreNamesType).fromJson(genreNamesJson) }
                .getOrNull() ?: emptyList()
        } else {
            emptyList()
        }

        val episodeTypesJson = entity.episodeTypesJson
        // Episode types are parsed into EpisodeTypeResponse objects, reversing the untyped List
        // adapter used when they were written.
        val episodeTypesType = Types.newParameterizedType(List::class.java, EpisodeTypeResponse::class.java)
        movie.episodeTypes = if (!episodeTypesJson.isNullOrBlank()) {
            runCatching {
                authRepository.adapter<List<EpisodeTypeResponse>>(episodeTypesType).fromJson(episodeTypesJson)
            }.getOrNull() ?: emptyList()
        } else {
            emptyList()
        }
        movie
    })
}
