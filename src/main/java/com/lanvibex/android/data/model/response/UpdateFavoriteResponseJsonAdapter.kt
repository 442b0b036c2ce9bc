/*
 * Maps UpdateFavoriteResponse to and from a JSON object with a single boolean member, updated,
 * through Moshi. fromJson skips any other member and leaves updated null when it is missing;
 * toJson writes just that one member.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateFavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateFavoriteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated")

    /**
     * javaObjectType selects the boxed java.lang.Boolean, so the adapter type matches Boolean?.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "updated")

    override fun fromJson(reader: JsonReader): UpdateFavoriteResponse {
        var updated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the JSON literals true or false are accepted here; a string or number makes
                // the read throw.
                0 -> updated = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateFavoriteResponse(updated)
    }

    override fun toJson(writer: JsonWriter, value: UpdateFavoriteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated")
        booleanAdapter.toJson(writer, value.updated)
        writer.endObject()
    }

    /**
     * 44 is 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateFavoriteResponse").append(')')
    }
}
