/*
 * Converts UpdateFavoriteRequest to and from a JSON object with the keys movie_id and status.
 * fromJson matches each name against a fixed option list and reads movie_id through a String
 * adapter and status through an Int adapter. It skips unknown keys and fails if either value is
 * null or absent. toJson writes movie_id first, then status.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFavoriteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateFavoriteRequest>() {

    /**
     * The indices 0 for movie_id and 1 for status tie this list to the when branches below.
     */
    private val options = JsonReader.Options.of("movie_id", "status")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "movieId")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): UpdateFavoriteRequest {
        var movieId: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> movieId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movieId", "movie_id", reader)
                // status must read as an Int; null fails here, and a repeated key keeps the last
                // value.
                1 ->status =intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // An unknown key's name is still unread after selectName returns -1, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // movie_id is checked before status, so an object missing both reports movie_id first.
        return UpdateFavoriteRequest(
            movieId = movieId ?: throw Util.missingProperty("movieId", "movie_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * The output always has both keys in the same order, and a null request throws instead of
     * writing null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateFavoriteRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movie_id")
        stringAdapter.toJson(writer, value.movieId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is 21 prefix characters, plus 21 for UpdateFavoriteRequest, plus 1 closing
        // parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(").append("UpdateFavoriteRequest").append(')') }
    }
}
