/*
 * Converts between JSON objects with "key" and "value" strings and StreamHeadersResponse through
 * Moshi. fromJson gathers both members into locals, skipping any others, and builds the object
 * after the closing brace; toJson writes both in a fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreamHeadersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamHeadersResponse>() {
    /**
     * selectName returns an index into this list: 0 fills key, 1 fills value, and -1 means an
     * unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun fromJson(reader: JsonReader): StreamHeadersResponse {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, and an absent one leaves null.
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamHeadersResponse(key, value)
    }

    override fun toJson(writer: JsonWriter, value: StreamHeadersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result: a 21-character prefix, the
     * 21-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StreamHeadersResponse").append(')')
    }
}
