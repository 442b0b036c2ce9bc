/*
 * Moshi adapter for LinkResponse built from three delegates: a List<Int> adapter, one String
 * adapter shared by link and type, and an Int adapter for max_quality. fromJson maps keys by index
 * into locals and constructs the object once the closing brace is read. toJson writes the four
 * keys in the same fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkResponse>() {
    /**
     * Branch indices in fromJson follow this order: "max_quality" is 2 and "type" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_qualities",
        "link", "max_quality", "type")

    /**
     * The element type is Int::class.javaObjectType, the boxed Integer, because list elements must
     * be objects; an array like [360, 720] becomes a List<Int> of two elements.
     */
    private val availableQualitiesAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "availableQualities")

    /**
     * Decodes both the "link" and "type" keys.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "link")

    private val maxQualityAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "maxQuality")

    /**
     * Each branch reassigns its local, so the last occurrence of a repeated key wins and an absent
     * key yields null.
     */
    override fun fromJson(reader: JsonReader): LinkResponse {
        var availableQualities: List<Int>? = null
        var link: String? = null
        var maxQuality: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    availableQualities = this.availableQualitiesAdapter.fromJson(reader)
                1 ->
                    link = this.stringAdapter.fromJson(reader)
                2 ->
                    maxQuality = this.maxQualityAdapter.fromJson(reader)
                3 ->
                    type = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, the name and value are skipped together so parsing
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkResponse(
            availableQualities = availableQualities,
            link = link,
            maxQuality = maxQuality,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkResponse?) {
        // Null roots are refused; nullSafe() is the wrapper for nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, even when its property is null, passing the value to the matching
        // delegate.
        writer.beginObject()
        writer.name("available_qualities")
        this.availableQualitiesAdapter.toJson(writer, value.availableQualities)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("max_quality")
        this.maxQualityAdapter.toJson(writer, value.maxQuality)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the length of "GeneratedJsonAdapter(LinkResponse)".
        return buildString(34) { append("GeneratedJsonAdapter(LinkResponse)") }
    }
}
