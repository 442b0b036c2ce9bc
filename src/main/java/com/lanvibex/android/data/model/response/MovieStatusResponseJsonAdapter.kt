/*
 * Converts between JSON objects and MovieStatusResponse with Moshi, mapping "playlists",
 * "continue" and "is_favorite" to its three properties. Each property has its own adapter, built
 * once in the constructor. fromJson reads keys in any order, skips unknown ones and passes what it
 * read straight to the constructor, and toJson writes the same three keys back in the same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MovieStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovieStatusResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "playlists",
            "continue",
            "is_favorite",
        )

    /**
     * Built for a list of String; the declared type allows both a null list and null elements.
     */
    val playlistAdapter =
        moshi.adapter<List<String?>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "playlist",
        )

    val continueWatchAdapter =
        moshi.adapter<ContinueWatchResponse?>(
            ContinueWatchResponse::class.java,
            emptySet(),
            "continueWatch",
        )

    val isFavoriteAdapter =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isFavorite",
        )

    /**
     * No key is required and nothing is validated, so an empty object gives a response with all
     * three properties null. An absent key and a JSON null give the same result, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MovieStatusResponse {
        reader.beginObject()
        var playlist: List<String?>? = null
        var continueWatch: ContinueWatchResponse? = null
        var isFavorite: Boolean? = null
        while (reader.hasNext()) {
            // Indexes are positions in options: 0 is "playlists", 1 is "continue" and 2 is
            // "is_favorite".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> playlist = playlistAdapter.fromJson(reader)
                1 -> continueWatch = continueWatchAdapter.fromJson(reader)
                2 -> isFavorite = isFavoriteAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        return MovieStatusResponse(
            playlist = playlist,
            continueWatch = continueWatch,
            isFavorite = isFavorite,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MovieStatusResponse?,
    ) {
        // A nullable value must go through an adapter wrapped with nullSafe, which writes JSON
        // null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("playlists")
        playlistAdapter.toJson(writer, value.playlist)

        writer.name("continue")
        continueWatchAdapter.toJson(writer, value.continueWatch)

        writer.name("is_favorite")
        isFavoriteAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the appended text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(MovieStatusResponse)") }
}
