/*
 * Converts movies between the network's MovieResponse and the Room MovieEntity row for the home
 * fetchers and HomeStructureLoader. toEntity flattens a movie's images into one column per image
 * type and writes its genre ids and episode types as JSON through toJson. toResponse rebuilds the
 * image list from the non-null columns and decodes that JSON through fromJson. loadRowMovies maps
 * each cached row through toResponse. A round trip keeps only the first video and the first image
 * of each type.
 */
package app.home.section

import android.content.Context
import app.model.MovieEntity
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import app.network.api.ApiService
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.data.model.response.EpisodeTypeResponse
import com.lanvibex.android.data.model.response.ImageResponse
import com.lanvibex.android.data.model.response.MovieResponse
import com.lanvibex.android.data.model.response.VideosResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The home screen's data: HomeStructureLoader fetches the common data once and keeps it in Room
 * (rows, their movies, actors, topics, genres); the home rows are then read back from Room.
 */
class HomeRepository(
    val settings: Moshi,
    val context: Context,
    val database: AppDatabase,
    val api: ApiService,
) {
    /** The movies cached for one home row, in their order; nothing cached gives an empty list. */
    suspend fun loadRowMovies(listId: String): Resource<List<MovieResponse>> =
        ResourceSuccess(database.movieDao().getByListId(listId).map { toResponse(it) })

    /** One cached row of [listId] for [movie]; image urls are kept per image type. */
    internal fun toEntity(movie: MovieResponse, listId: String): MovieEntity {
        // Takes the first image of the given type; no image list, or none of that type, leaves the
        // column null.
        fun image(type: Int) = movie.images?.find { it.type == type }?.url
        return MovieEntity(
            movie.id, movie.title, movie.originalTitle, movie.englishTitle, movie.otherTitles,
            movie.originalLanguage, movie.slug, movie.status, movie.quality, movie.overview, movie.type,
            image(4), movie.videos?.firstOrNull()?.url, image(3), image(2), image(1), listId,
            toJson(STRINGS, movie.genreIds), null, toJson(EPISODE_TYPES, movie.episodeTypes),
            movie.imdbRating, null, null, null, movie.rating?.toString(), null, null, null, null
        )
    }

    internal fun toResponse(entity: MovieEntity): MovieResponse {
        // Types 4, 3, 2 and 1 come from the columns toEntity filled with them; a row with only
        // posterPath set yields one ImageResponse of type 2.
        val images = listOf(4 to entity.backdropPath, 3 to entity.backdropWithTitlePath, 2 to entity.posterPath, 1 to entity.imageTitle)
            .filter { it.second != null }
            .map { ImageResponse(it.second, it.first) }
        // The genre names HomeStructureLoader stored as JSON become relatedItems; a missing or
        // unreadable value gives an empty list rather than null.
        return MovieResponse(
            id = entity.id,
            title = entity.title,
            originalTitle = entity.originalTitle,
            englishTitle = entity.englishTitle,
            otherTitles = entity.otherTitles,
            originalLanguage = entity.originalLanguage,
            slug = entity.slug,
            status = entity.status,
            quality = entity.quality,
            overview = entity.overview,
            type = entity.type,
            videos = entity.trailerUrl?.let { listOf(VideosResponse(it)) },
            images = images,
            genreIds = fromJson(STRINGS, entity.genreIds),
            episodeTypes = fromJson(EPISODE_TYPES, entity.episodeTypes),
            rating = entity.rating?.toIntOrNull(),
            imdbRating = entity.imdbRating,
        ).also { it.relatedItems = fromJson<String>(STRINGS, entity.genreTitles).orEmpty() }
    }

    /**
     * A null list gives null, and so does a list Moshi cannot write; an empty list gives "[]".
     */
    internal fun <T> toJson(type: java.lang.reflect.Type, value: List<T>?): String? =
        value?.let { runCatching { settings.adapter<List<T>>(type).toJson(it) }.getOrNull() }

    /**
     * Null, empty or blank text gives null without parsing, and malformed JSON gives null instead
     * of throwing.
     */
    private fun <T> fromJson(type: java.lang.reflect.Type, json: String?): List<T>? =
        if (json.isNullOrBlank()) null else runCatching { settings.adapter<List<T>>(type).fromJson(json) }.getOrNull()

    /**
     * The parameterized types let Moshi pick an adapter for the element type, which List::class
     * alone would lose to erasure.
     */
    internal companion object {
        val STRINGS: java.lang.reflect.Type = Types.newParameterizedType(List::class.java, String::class.java)
        val EPISODE_TYPES: java.lang.reflect.Type =
            Types.newParameterizedType(List::class.java, EpisodeTypeResponse::class.java)
    }
}
