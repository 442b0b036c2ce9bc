/*
 * Reads and writes LinkResponse with Moshi. fromJson gathers id, name and stream_url into nullable
 * locals and skips any other key. It then builds the object and fails if no id arrived. toJson
 * writes the three keys in the same order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "stream_url")

    /**
     * Requested as the primitive long type because id is non-null. name and stream_url share the
     * nullable stringAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): LinkResponse {
        // id is held as Long? only to track whether the key was seen before construction.
        var id: Long? = null
        var name: String? = null
        var streamUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for id is rejected immediately, with an error naming id for both
                // the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> streamUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"HD"} the loop ends with id still null, so construction throws the
        // missing-property error.
        return LinkResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            streamUrl = streamUrl
        )
    }

    /**
     * A null LinkResponse is refused here. id is always written as a number, while null name or
     * stream_url values are left to the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: LinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("stream_url")
        stringAdapter.toJson(writer, value_.streamUrl)
        writer.endObject()
    }

    /**
     * 34 is 21 for the prefix, 12 for LinkResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LinkResponse").append(')')
        }
}
