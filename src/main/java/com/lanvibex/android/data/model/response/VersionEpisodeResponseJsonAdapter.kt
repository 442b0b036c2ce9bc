/*
 * Reads and writes VersionEpisodeResponse as a JSON object, matching the three keys by index
 * against the options table and handing each value to a child adapter obtained from Moshi once at
 * construction.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VersionEpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VersionEpisodeResponse>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so the two must stay in step.
     */
    private val options = JsonReader.Options.of(
        "thumbnails",
        "type_text",
        "type",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "thumbnails",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeText")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun fromJson(reader: JsonReader): VersionEpisodeResponse {
        reader.beginObject()
        var thumbnails: List<String>? = null
        var typeText: String? = null
        var type: Int? = null
        // For {"type":1,"type":3}, the second match overwrites the first, giving type 3 with
        // thumbnails and typeText null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnails = listOfStringAdapter.fromJson(reader)
                1 -> typeText = stringAdapter.fromJson(reader)
                2 -> type = integerAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed because selectName consumes nothing when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are passed by position, so this order must match the constructor's parameter
        // order.
        return VersionEpisodeResponse(thumbnails, typeText, type)
    }

    override fun toJson(writer: JsonWriter, value: VersionEpisodeResponse?) {
        // A null root is rejected; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnails")
        listOfStringAdapter.toJson(writer, value.thumbnails)
        writer.name("type_text")
        stringAdapter.toJson(writer, value.typeText)
        writer.name("type")
        integerAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VersionEpisodeResponse)"
}
