/*
 * Reads and writes MatchDataResponse, whose only mapped key is is_follow; every other key in the
 * object is skipped. A missing or null is_follow yields isFollow = null, not an error, because the
 * local starts at null and goes straight to the constructor.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_follow")

    /**
     * The boxed Boolean type lets a JSON null decode to null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isFollow")

    override fun fromJson(reader: JsonReader): MatchDataResponse {
        var isFollow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isFollow = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check exists here, so an empty object {} still builds a result.
        return MatchDataResponse(isFollow = isFollow)
    }

    override fun toJson(writer: JsonWriter, value_: MatchDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_follow")
        booleanAdapter.toJson(writer, value_.isFollow)
        writer.endObject()
    }

    /**
     * 39 is 21 for the prefix, 17 for MatchDataResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MatchDataResponse").append(')')
        }
}
