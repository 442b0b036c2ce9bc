/*
 * Turns one page of person search results into a SearchCastResponse and back. The data array goes
 * to a List<CastResponse> adapter, which reads each element with whatever adapter Moshi holds for
 * CastResponse. has_more goes to a boxed Boolean adapter, and other keys are skipped. toJson
 * writes data, then has_more.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchCastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCastResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "has_more")

    /**
     * Types.newParameterizedType keeps the element type that the List class alone would lose, so
     * each element is read as a CastResponse.
     */
    private val nullableListOfCastResponseAdapter: JsonAdapter<List<CastResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CastResponse::class.java), emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

    override fun fromJson(reader: JsonReader): SearchCastResponse {
        var data: List<CastResponse>? = null
        var hasMore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, while null or a missing key gives null, so
                // callers can tell the two cases apart.
                0 -> data = nullableListOfCastResponseAdapter.fromJson(reader)
                1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchCastResponse(
            data = data,
            hasMore = hasMore
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchCastResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCastResponseAdapter.toJson(writer, value_.data)
        writer.name("has_more")
        nullableBooleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchCastResponse").append(')')
    }
}
