/*
 * Moshi adapter for ListFavoriteCastResponse. fromJson reads "data" as a list of CastResponse
 * through a parameterized list adapter and "has_more" as a nullable Boolean, ignoring other keys.
 * toJson writes both keys back in that order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListFavoriteCastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListFavoriteCastResponse>() {
    /**
     * Index 0 fills data and index 1 fills hasMore.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "has_more")

    /**
     * Types.newParameterizedType builds the List<CastResponse> type, so Moshi returns a list
     * adapter that decodes each element with the CastResponse adapter.
     */
    private val dataAdapter: JsonAdapter<List<CastResponse>?> =
        moshi.adapter<List<CastResponse>?>(Types.newParameterizedType(List::class.java,
            CastResponse::class.java), emptySet(), "data")

    private val hasMoreAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasMore")

    /**
     * A missing "has_more" leaves hasMore null rather than false, and a missing "data" leaves data
     * null rather than empty.
     */
    override fun fromJson(reader: JsonReader): ListFavoriteCastResponse {
        var data: List<CastResponse>? = null
        var hasMore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data = this.dataAdapter.fromJson(reader)
                1 ->
                    hasMore = this.hasMoreAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListFavoriteCastResponse(
            data = data,
            hasMore = hasMore,
        )
    }

    override fun toJson(writer: JsonWriter, value: ListFavoriteCastResponse?) {
        // A null root throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has both keys, in options order.
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("has_more")
        this.hasMoreAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length of the appended text.
        return buildString(46) { append("GeneratedJsonAdapter(ListFavoriteCastResponse)") }
    }
}
