/*
 * Converts UserResponse to and from a JSON object through Moshi, handing each field to a child
 * adapter that the given Moshi supplies at construction. Reading matches keys against a fixed
 * options table, and writing emits the same keys in the same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    /**
     * selectName returns a key's position in this list, so reordering or adding a key means
     * renumbering the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "name",
        "email",
        "is_verified",
        "gender",
        "avatar", // index 4
        "playlists",
        "last_logged_at",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val isVerifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")
    private val genderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")
    private val avatarAdapter: JsonAdapter<AvatarResponse?> =
        moshi.adapter(AvatarResponse::class.java, emptySet(), "avatar")
    /**
     * Types.newParameterizedType is needed because a bare Class cannot carry the PlaylistResponse
     * element type of List.
     */
    private val playlistsAdapter: JsonAdapter<List<PlaylistResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaylistResponse::class.java
            ),
            emptySet(),
            "playlists"
        )
    private val lastLoggedAtAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lastLoggedAt")

    override fun fromJson(reader: JsonReader): UserResponse {
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        var isVerified: Boolean? = null
        var gender: Int? = null
        var avatar: AvatarResponse? = null
        var playlists: List<PlaylistResponse>? = null
        var lastLoggedAt: Long? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
        // {"gender":2,"x":1,"name":"A"}, selectName gives 3, then -1 (x is skipped), then 0,
        // leaving name "A", gender 2 and the rest null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> isVerified = isVerifiedAdapter.fromJson(reader)
                3 -> gender = genderAdapter.fromJson(reader)
                4 -> avatar = avatarAdapter.fromJson(reader)
                5 -> playlists = playlistsAdapter.fromJson(reader)
                6 -> lastLoggedAt = lastLoggedAtAdapter.fromJson(reader)
                -1 -> {
                    // When there is no match, selectName consumes nothing, so the unknown name
                    // must be skipped before its value; otherwise the next read would see a name
                    // where a value is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so even an empty object yields a UserResponse with all fields null.
        return UserResponse(
            name = name,
            email = email,
            isVerified = isVerified,
            gender = gender,
            avatar = avatar,
            playlists = playlists,
            lastLoggedAt = lastLoggedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        // Null cannot be written here; callers that need it must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("is_verified")
        isVerifiedAdapter.toJson(writer, value.isVerified)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("playlists")
        playlistsAdapter.toJson(writer, value.playlists)
        writer.name("last_logged_at")
        lastLoggedAtAdapter.toJson(writer, value.lastLoggedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"
}
