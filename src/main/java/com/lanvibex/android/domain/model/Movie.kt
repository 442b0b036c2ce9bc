/*
 * Holds a movie's full detail record, including nested casts, episodes, servers and related
 * movies, and serializes the whole tree into a Parcel. Nullable scalars and lists are prefixed
 * with a 1 or 0 presence flag, and lists also with their size, so the reader can rebuild them by
 * consuming the same sequence. Related movies recurse through this same writer, so parcel size
 * grows with the depth of that graph.
 */
package com.lanvibex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.lanvibex.android.common.MovieType
import app.movie.model.Director
import app.movie.model.EpisodeType
import app.movie.model.Network
import app.movie.model.ParcelCreator

data class Movie(
    val id: String = "",
    val name: String? = "",
    val slug: String? = "",
    val originalName: String? = "",
    val description: String? = "",
    val posterUrl: String? = "",
    val thumbnailUrl: String? = null,
    val backdropUrl: String? = null,
    val trailerUrl: String? = null,
    val releaseDate: String? = null,
    val type: MovieType? = null,
    val tags: List<String>? = listOf(),
    val director: String? = null,
    val duration: String? = null,
    val quality: String? = null,
    val language: String? = null,
    val rating: String? = null,
    val countries: List<String>? = null,
    val actors: List<String>? = null,
    val episodeTypes: List<EpisodeType> = listOf(),
    val year: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val episodes: List<Director>? = null,
    val servers: List<Network>? = null,
    var totalEpisodes: Int = 0,
    var casts: List<Cast>? = null,
    val relatedMovies: List<Movie>? = null,
    var imdbRating: Float? = null,
    var tmdbRating: Float? = null,
    var userRating: Float = 0f,
    var progress: Float = 0f,
    var isFavorite: Boolean = false,
    val votes: Int = 0,
    val popularity: Float = 0f,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and
     * writeToParcel never writes it; a newly built Movie starts with false.
     */
    var isFlagged: Boolean = false

    /**
     * Replaces the generated data-class text, so logging a Movie shows no field values.
     */
    override fun toString(): String = "Movie"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(originalName)
        dest.writeString(description)
        dest.writeString(posterUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(backdropUrl)
        dest.writeString(trailerUrl)
        dest.writeString(releaseDate)
        // Only the enum constant's name follows the flag, so the reader must look the type up by
        // that name.
        type?.also {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeStringList(tags)
        dest.writeString(director)
        dest.writeString(duration)
        dest.writeString(quality)
        dest.writeString(language)
        dest.writeString(rating)
        dest.writeStringList(countries)
        dest.writeStringList(actors)
        // The list is non-null, so only its count precedes the entries; an empty list writes just
        // 0.
        dest.writeInt(episodeTypes.size)
        episodeTypes.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(year)
        dest.writeString(status)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // Null writes a single 0; an empty list writes 1, 0; two entries write 1, 2 and then each
        // entry's own fields.
        episodes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { e -> e.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        servers?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { s -> s.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(totalEpisodes)
        casts?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { c -> c.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // Each related Movie writes its whole record here, including its own related movies.
        relatedMovies?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { m -> m.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        imdbRating?.also {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        tmdbRating?.also {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        dest.writeFloat(userRating)
        dest.writeFloat(progress)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(votes)
        dest.writeFloat(popularity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = ParcelCreator(5)
    }
}
