/*
 * Converts CommentatorResponse to and from JSON. fromJson matches each key against seven option
 * names, stores the decoded value in the nullable local variable chosen by the returned index, and
 * skips unknown keys. Only after endObject does it check that `_id` arrived, and then it builds
 * the object. toJson writes all seven keys in the same order. The nested avatar goes through the
 * CommentatorAvatarResponse adapter obtained from Moshi, and three string fields share one
 * adapter.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.CommentatorResponse.CommentatorAvatarResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentatorResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CommentatorResponse)"

    /**
     * Branches 0 to 6 in fromJson follow this order, so inserting a key here means renumbering
     * every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "avatar",
            "gender",
            "is_vip",
            "name",
            "role",
            "vip_avatar")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val avatarAdapter: JsonAdapter<CommentatorAvatarResponse?> =
            moshi.adapter(CommentatorAvatarResponse::class.java, emptySet(), "avatar")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to null instead of failing
     * the way a primitive int adapter would.
     */
    private val genderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gender")

    /**
     * Boxed Boolean for the same reason: is_vip may be null or absent, so {"_id":"c1"} yields
     * isVip null.
     */
    private val isVipAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVip")

    /**
     * Shared by name, role and vip_avatar; the "name" label only affects error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): CommentatorResponse {
        var id: String? = null
        var avatar: CommentatorAvatarResponse? = null
        var gender: Int? = null
        var isVip: Boolean? = null
        var name: String? = null
        var role: String? = null
        var vipAvatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null `_id` fails at once with an unexpected-null error that names both the
                // property and the JSON key.
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "_id", reader)
                1 -> avatar = avatarAdapter.fromJson(reader)
                2 -> gender = genderAdapter.fromJson(reader)
                3 -> isVip = isVipAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> role = stringAdapter.fromJson(reader)
                6 -> vipAvatar = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent `_id` throws here, while every other property may stay null.
        return CommentatorResponse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                avatar = avatar,
                gender = gender,
                isVip = isVip,
                name = name,
                role = role,
                vipAvatar = vipAvatar
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentatorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("is_vip")
        isVipAdapter.toJson(writer, value.isVip)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("vip_avatar")
        stringAdapter.toJson(writer, value.vipAvatar)
        writer.endObject()
    }
}
