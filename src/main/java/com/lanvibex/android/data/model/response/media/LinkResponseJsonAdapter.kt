/*
 * Converts LinkResponse to and from JSON by matching each of four known keys to a typed Moshi
 * adapter. The adapters are looked up once at construction and reused, and a single String adapter
 * serves both link and type. fromJson starts every field at null and fills in only the keys it
 * meets, while toJson always emits all four names in a fixed order.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkResponse>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order and must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_qualities", "link", "max_quality", "type")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "availableQualities")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link")

    /**
     * javaObjectType asks for the boxed Integer type, so a null max_quality can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuality")

    public override fun fromJson(reader: JsonReader): LinkResponse {
        var availableQualities: List<Int>? = null
        var link: String? = null
        var maxQuality: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"link":"a","x":1,"max_quality":720}, x yields -1 and is skipped with its value,
            // link becomes "a" and maxQuality 720, while availableQualities and type stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> availableQualities = nullableListOfIntAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> maxQuality = nullableIntAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LinkResponse(
            availableQualities = availableQualities,
            link = link,
            maxQuality = maxQuality,
            type = type
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: LinkResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_qualities")
        nullableListOfIntAdapter.toJson(writer, value.availableQualities)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("max_quality")
        nullableIntAdapter.toJson(writer, value.maxQuality)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(LinkResponse)"
}
