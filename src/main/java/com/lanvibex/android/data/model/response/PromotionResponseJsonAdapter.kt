/*
 * Converts PromotionResponse to and from a JSON object whose five values are all strings. A single
 * String adapter, fetched from Moshi once per adapter instance, reads and writes every field.
 * fromJson dispatches on the index that selectName returns. toJson emits the keys in the same
 * order as the options table, so the JSON names _id and text_color survive a round trip.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionResponse>() {
    /**
     * Positions 0 to 4 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "alias", "color",
            "text_color")

    /**
     * The lookup label is id, yet this one adapter is reused for all five properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): PromotionResponse {
        var id: String? = null
        var name: String? = null
        var alias: String? = null
        var color: String? = null
        var colorText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null read here stays null, as does a key that never appears; nothing is
                // given a default.
                0 -> {
                    // @Json(name = "_id") val id: String?
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // @Json(name = "name") val name: String?
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // @Json(name = "alias") val alias: String?
                    alias = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // @Json(name = "color") val color: String?
                    color = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // @Json(name = "text_color") val colorText: String?
                    colorText = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionResponse(
            id = id,
            name = name,
            alias = alias,
            color = color,
            colorText = colorText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionResponse?) {
        // Throwing on null keeps this adapter from writing a bare null; callers that need one go
        // through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.colorText)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 for PromotionResponse + 1.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PromotionResponse").append(')') }
}
