/*
 * Reads and writes GenreResponse as a JSON object with the keys _id, name, slug and is_active.
 * fromJson fills four locals that start at null, sends the three text keys through one String
 * adapter and is_active through a Boolean adapter, then builds the object after the closing brace.
 * toJson emits all four keys in that order. Both field adapters are fetched from Moshi once, in
 * the constructor.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenreResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "slug", "is_active")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean so a JSON null comes back
     * as null; the primitive boolean adapter would throw on null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): GenreResponse {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                // Only the literals true and false are accepted; a string such as "true" or a
                // number makes the Boolean adapter throw a JsonDataException.
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenreResponse(
            id = id,
            name = name,
            slug = slug,
            isActive = isActive
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenreResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GenreResponse").append(')')
    }
}
