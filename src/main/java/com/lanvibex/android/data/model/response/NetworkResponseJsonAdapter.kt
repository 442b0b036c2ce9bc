/*
 * Converts between JSON objects and NetworkResponse with Moshi, using one nullable String adapter
 * for all five keys: "_id", "slug", "name", "logo_path" and "origin_country". fromJson matches
 * names by their position in options, skips unknown keys and builds the object from whatever was
 * read. toJson writes the same five keys in the same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "slug",
            "name",
            "logo_path",
            "origin_country",
        )

    /**
     * A single adapter serves every field because all five are nullable strings; the "id" argument
     * only names the property in error messages.
     */
    val stringAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * No key is required, so an empty object or JSON nulls give a NetworkResponse whose fields are
     * null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkResponse {
        reader.beginObject()
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var logoPath: String? = null
        var originCountry: String? = null
        while (reader.hasNext()) {
            // Indexes are positions in options, so 0 is "_id" and 4 is "origin_country".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> logoPath = stringAdapter.fromJson(reader)
                4 -> originCountry = stringAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        return NetworkResponse(
            id = id,
            slug = slug,
            name = name,
            logoPath = logoPath,
            originCountry = originCountry,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkResponse?,
    ) {
        // A nullable value must go through an adapter wrapped with nullSafe, which writes JSON
        // null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)

        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("logo_path")
        stringAdapter.toJson(writer, value.logoPath)

        writer.name("origin_country")
        stringAdapter.toJson(writer, value.originCountry)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(NetworkResponse)") }
}
