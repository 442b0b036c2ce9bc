/*
 * Converts CastListResponse to and from a JSON object holding a "casts" array. fromJson decodes
 * the array through a List adapter and skips any other key, so a missing "casts" key gives a null
 * list. toJson writes the list back under "casts" and throws on a null value.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CastListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CastListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("casts")

    /**
     * The parameterized List<CastResponse> type makes Moshi build a collection adapter that
     * decodes each array element with the CastResponse adapter.
     */
    private val castsAdapter: JsonAdapter<List<CastResponse>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CastResponse::class.java),
            emptySet(), "casts")

    override fun fromJson(reader: JsonReader): CastListResponse {
        var casts: List<CastResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> casts = castsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CastListResponse(
                casts = casts
        )
    }

    override fun toJson(writer: JsonWriter, value: CastListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("casts")
        castsAdapter.toJson(writer, value.casts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CastListResponse::class.java.simpleName})"
}
