/*
 * Converts one competition group, a list of CompetitionResponse items plus a sport_type string, to
 * and from JSON. fromJson reads the two keys in any order, keeps the last value of a repeated key,
 * skips unknown keys and leaves absent ones null. toJson writes "items" before "sport_type".
 * Moshi's lookup for a @JsonClass nested type expects an adapter named after the outer and inner
 * class joined by an underscore, with a constructor taking Moshi, which this class provides.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SportConfigResponse_CompetitionListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportConfigResponse.CompetitionListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "sport_type")

    /**
     * Each element of "items" goes through Moshi's adapter for CompetitionResponse.
     */
    private val itemsAdapter: JsonAdapter<List<CompetitionResponse>> =
        moshi.adapter<List<CompetitionResponse>>(
            Types.newParameterizedType(
                List::class.java,
                CompetitionResponse::class.java
            ), emptySet(), "items"
        )

    private val sportTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "sportType"
    )

    override fun fromJson(reader: JsonReader): SportConfigResponse.CompetitionListResponse {
        var items: List<CompetitionResponse>? = null
        var sportType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "items" and 1 is "sport_type", as set in options.
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> sportType = sportTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportConfigResponse.CompetitionListResponse(
            items = items,
            sportType = sportType
        )
    }

    override fun toJson(writer: JsonWriter, value: SportConfigResponse.CompetitionListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("sport_type")
        sportTypeAdapter.toJson(writer, value.sportType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportConfigResponse.CompetitionListResponse)"
}
