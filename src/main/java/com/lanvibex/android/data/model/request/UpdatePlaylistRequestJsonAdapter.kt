/*
 * Converts UpdatePlaylistRequest to and from a JSON object with the keys movie_id, status and
 * playlist_id. fromJson fills three nullable locals as matching names arrive in any order and
 * skips unknown keys. It constructs the request only after the object closes and all three values
 * are present. toJson writes the keys in a fixed order, reusing a single String adapter for both
 * ID fields.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePlaylistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePlaylistRequest>() {

    /**
     * Positions 0, 1 and 2 here are the cases matched in fromJson; reordering this list without
     * the branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("movie_id", "status", "playlist_id")

    /**
     * This String adapter reads and writes both movie_id and playlist_id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "movieId")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): UpdatePlaylistRequest {
        var movieId: String? = null
        var status: Int? = null
        var playlistId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> movieId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movieId", "movie_id", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // A null playlist_id fails at once; if the key repeats, the last value wins.
                2 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId", "playlist_id", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped and
                    // then its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order movie_id, status, playlist_id, so {"movie_id":"a","status":1}
        // fails only on playlist_id.
        return UpdatePlaylistRequest(
            movieId = movieId ?: throw Util.missingProperty("movieId", "movie_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlist_id", reader)
        )
    }

    /**
     * The output order is always movie_id, status, playlist_id, and a null request throws rather
     * than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdatePlaylistRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movie_id")
        stringAdapter.toJson(writer, value.movieId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("playlist_id")
        stringAdapter.toJson(writer, value.playlistId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is 21 prefix characters, plus 21 for UpdatePlaylistRequest, plus 1 closing
        // parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(").append("UpdatePlaylistRequest").append(')') }
    }
}
