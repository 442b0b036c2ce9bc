/*
 * Moshi's reader and writer for FilterGroupResponse, a JSON object of param, name and an options
 * array of FilterOptionResponse. fromJson takes the three fields in any order and builds the group
 * at the end, leaving null any key the object lacks. toJson writes the keys back under the same
 * JSON names. The options list goes through an adapter for List<FilterOptionResponse>, which Moshi
 * builds from the element type's adapter, so each choice is read the same way.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val names: JsonReader.Options = JsonReader.Options.of("param", "name", "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "param")

    private val nullableListOfFilterOptionResponseAdapter: JsonAdapter<List<FilterOptionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilterOptionResponse::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): FilterGroupResponse {
        var param: String? = null
        var name: String? = null
        var options: List<FilterOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(names)) {
                0 -> param = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> options = nullableListOfFilterOptionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterGroupResponse(
            param = param,
            name = name,
            options = options
        )
    }

    /**
     * A null value throws here instead of becoming a JSON null; wrapping this adapter with
     * nullSafe handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: FilterGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("param")
        nullableStringAdapter.toJson(writer, value_.param)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        nullableListOfFilterOptionResponseAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FilterGroupResponse").append(')')
    }
}
