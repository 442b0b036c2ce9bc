/*
 * Moshi adapter for ImageResponse. fromJson streams one object, routing "url" and "type" by their
 * index in the options table into locals before building the result. toJson writes both keys back
 * in that same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResponse>() {
    /**
     * Index 0 is url and index 1 is type, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    private val typeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): ImageResponse {
        var url: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    url = this.urlAdapter.fromJson(reader)
                1 ->
                    type = this.typeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageResponse(
            url = url,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageResponse?) {
        // Writing a top-level null fails fast; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.urlAdapter.toJson(writer, value.url)
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the appended text.
        return buildString(35) { append("GeneratedJsonAdapter(ImageResponse)") }
    }
}
