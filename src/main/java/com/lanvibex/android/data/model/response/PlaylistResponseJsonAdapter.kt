/*
 * Reads and writes PlaylistResponse as a JSON object holding _id, name and total_movie. fromJson
 * matches each name by its position in options (0 to 2, or -1 for any other key), keeps the last
 * value per key and builds the object positionally. toJson writes the three keys in that order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistResponse>() {
    /**
     * selectName returns an index into this list, so reordering it requires reordering the when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "total_movie")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalMovie")

    override fun fromJson(reader: JsonReader): PlaylistResponse {
        var id: String? = null
        var name: String? = null
        var totalMovie: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> totalMovie = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the order id, name, totalMovie as
        // PlaylistResponse declares them.
        return PlaylistResponse(id, name, totalMovie)
    }

    override fun toJson(writer: JsonWriter, value: PlaylistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("total_movie")
        intAdapter.toJson(writer, value.totalMovie)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaylistResponse)"
}
