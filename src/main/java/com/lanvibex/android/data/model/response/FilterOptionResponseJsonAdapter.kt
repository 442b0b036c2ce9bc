/*
 * Converts a filter choice between its JSON object form, with keys name and value, and
 * FilterOptionResponse. One string adapter, fetched from Moshi at construction, reads and writes
 * both fields. fromJson fills the fields in whatever order the keys come and returns the object
 * only after endObject has checked that the object is closed.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOptionResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    /**
     * Both fields share this adapter, so giving one field another type needs a second adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): FilterOptionResponse {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterOptionResponse(
            name = name,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 42 is 21 for the prefix, 20 for FilterOptionResponse and 1 for the parenthesis; it only
     * sizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FilterOptionResponse").append(')')
    }
}
