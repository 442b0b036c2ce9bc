/*
 * Converts the nested commentator avatar to and from JSON. fromJson reads _id, group_id and url
 * into nullable local variables and skips any other key. It builds the object without any required
 * checks, so {} gives an avatar whose fields are all null. toJson writes the three keys in the
 * same order as the options table.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.CommentatorResponse.CommentatorAvatarResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentatorResponse_CommentatorAvatarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentatorAvatarResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CommentatorResponse.CommentatorAvatarResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "group_id",
            "url")

    /**
     * Also used for url, since both _id and url are nullable strings; the "id" label only shows up
     * in error messages.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Boxed Integer, so a null or absent group_id stays null.
     */
    private val groupIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "groupId")

    override fun fromJson(reader: JsonReader): CommentatorAvatarResponse {
        var id: String? = null
        var groupId: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> groupId = groupIdAdapter.fromJson(reader)
                // Index 2 is url in the options order, and it reuses the string adapter declared
                // for id.
                2 -> url = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentatorAvatarResponse(
                id = id,
                groupId = groupId,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentatorAvatarResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value.groupId)
        writer.name("url")
        idAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
