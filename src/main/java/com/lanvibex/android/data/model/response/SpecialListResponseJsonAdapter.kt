/*
 * Converts the special-list JSON object, with title, movies and other_movies, to
 * SpecialListResponse and back. Both movie arrays share one List<MovieResponse> adapter obtained
 * once in the constructor, and title goes through a String adapter. Unknown keys are skipped.
 * toJson writes title, movies and other_movies in that order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialListResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "movies", "other_movies")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The "movies" argument only names a property in Moshi's lookup errors; the same adapter
     * serves other_movies too.
     */
    private val nullableListOfMovieResponseAdapter: JsonAdapter<List<MovieResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MovieResponse::class.java), emptySet(), "movies")

    override fun fromJson(reader: JsonReader): SpecialListResponse {
        var title: String? = null
        var movies: List<MovieResponse>? = null
        var otherMovies: List<MovieResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> movies = nullableListOfMovieResponseAdapter.fromJson(reader)
                // other_movies is read independently of movies: either key can be null or missing
                // while the other holds a list.
                2 -> otherMovies = nullableListOfMovieResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialListResponse(
            title = title,
            movies = movies,
            otherMovies = otherMovies
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecialListResponse?) {
        // Throws for a null value instead of writing JSON null; wrap the adapter with nullSafe()
        // where the value may be absent.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("movies")
        nullableListOfMovieResponseAdapter.toJson(writer, value_.movies)
        writer.name("other_movies")
        nullableListOfMovieResponseAdapter.toJson(writer, value_.otherMovies)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SpecialListResponse").append(')')
    }
}
