/*
 * Converts AvatarResponse to and from JSON with Moshi, reading "group_id" as a boxed Int and "url"
 * as a String. fromJson collects whichever of the two keys appear, in any order, and builds the
 * response once the object closes. toJson writes both keys in a fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarResponse>() {

    /**
     * The position in this table is the index that selectName returns. For {"url":"a","x":1},
     * "url" gives 1 and "x" gives -1, so the name and value of "x" are skipped and groupId stays
     * null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "url")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a Kotlin
     * null instead of a primitive.
     */
    private val groupIdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "groupId")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): AvatarResponse {
        var groupId: Int? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = groupIdAdapter.fromJson(reader)
                1 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvatarResponse(
                groupId = groupId,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: AvatarResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value.groupId)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${AvatarResponse::class.java.simpleName})"
}
