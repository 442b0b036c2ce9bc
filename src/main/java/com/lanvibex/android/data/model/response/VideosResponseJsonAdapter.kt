/*
 * Reads and writes VideosResponse as a JSON object with only a url key, ignoring every other key
 * on input.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideosResponse>() {
    private val options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideosResponse {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for url and -1 otherwise; for {"id":5,"url":"u"} the id pair is
            // skipped and url becomes "u".
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing url is not an error and simply yields null.
        return VideosResponse(url)
    }

    override fun toJson(writer: JsonWriter, value: VideosResponse?) {
        // Null cannot be written at the root; wrap this adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideosResponse)"
}
