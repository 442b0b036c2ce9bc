/*
 * Converts PreviewResponse to and from JSON for its three nullable fields. The Int and String
 * adapters are fetched from Moshi once and reused, and the String adapter serves both preview and
 * sprite. Reading starts every field at null and fills in only the keys it recognises, while
 * writing emits all three names in a fixed order.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PreviewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewResponse>() {
    /**
     * Each name's index here is the branch number used in fromJson, so reordering one list means
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_count", "preview", "sprite")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "imageCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "preview")

    public override fun fromJson(reader: JsonReader): PreviewResponse {
        var imageCount: Int? = null
        var preview: String? = null
        var sprite: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, and a repeated known
            // key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageCount = nullableIntAdapter.fromJson(reader)
                1 -> preview = nullableStringAdapter.fromJson(reader)
                2 -> sprite = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PreviewResponse(
            imageCount = imageCount,
            preview = preview,
            sprite = sprite
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: PreviewResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_count")
        nullableIntAdapter.toJson(writer, value.imageCount)
        writer.name("preview")
        nullableStringAdapter.toJson(writer, value.preview)
        writer.name("sprite")
        nullableStringAdapter.toJson(writer, value.sprite)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PreviewResponse)"
}
