/*
 * Reads and writes EpisodeTypeResponse as a JSON object for Moshi, with one key per property.
 * fromJson walks the object's names, matches each one against options by position and hands its
 * value to the adapter for that field's type. toJson writes the four keys in a fixed order. The
 * nested adapters are fetched once from the Moshi instance in the constructor and reused on every
 * call.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeTypeResponse>() {
    /**
     * Positions here are the branch numbers in fromJson, so a key added here needs a branch with
     * the same number (current_episode is 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "type", "current_episode")

    /**
     * Shared by code and title, both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "currentEpisode")

    override fun fromJson(reader: JsonReader): EpisodeTypeResponse {
        var code: String? = null
        var title: String? = null
        var type: Int? = null
        var currentEpisode: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> type = intAdapter.fromJson(reader)
                3 -> currentEpisode = floatAdapter.fromJson(reader)
                -1 -> {
                    // A -1 leaves the unknown name unread, so skipName must come before skipValue
                    // or the reader would be out of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodeTypeResponse(code, title, type, currentEpisode)
    }

    override fun toJson(writer: JsonWriter, value: EpisodeTypeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("current_episode")
        floatAdapter.toJson(writer, value.currentEpisode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EpisodeTypeResponse)"
}
