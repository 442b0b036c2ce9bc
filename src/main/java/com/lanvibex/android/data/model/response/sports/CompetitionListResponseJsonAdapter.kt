/*
 * Converts CompetitionListResponse to and from JSON through a single optional competitions key.
 * fromJson skips every other key, so {} and {"competitions":null} both give a null list rather
 * than an error. toJson hands the list, null or not, to the same list adapter.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompetitionListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionListResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CompetitionListResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("competitions")

    /**
     * Each element is parsed by whatever adapter Moshi resolves for CompetitionResponse; an empty
     * array gives an empty list, not null.
     */
    private val listAdapter: JsonAdapter<List<CompetitionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CompetitionResponse::class.java), emptySet(), "competitions")

    override fun fromJson(reader: JsonReader): CompetitionListResponse {
        var competitions: List<CompetitionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the comment list adapter, this one stores a null value without raising an
                // error.
                0 -> competitions = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompetitionListResponse(
                competitions = competitions
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competitions")
        listAdapter.toJson(writer, value.competitions)
        writer.endObject()
    }
}
