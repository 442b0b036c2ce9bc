/*
 * Reads and writes CommentListResponse as a JSON object with the keys chats and pinned_chats.
 * fromJson fills two local variables from one shared list adapter and skips unknown keys. It
 * rejects the result if either list is null or absent. toJson writes both lists in the same order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentListResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(CommentListResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("chats",
            "pinned_chats")

    /**
     * One List<SportCommentResponse> adapter serves both keys, and each element is parsed by
     * whatever adapter Moshi resolves for SportCommentResponse.
     */
    private val listAdapter: JsonAdapter<List<SportCommentResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SportCommentResponse::class.java), emptySet(), "chats")

    override fun fromJson(reader: JsonReader): CommentListResponse {
        var chats: List<SportCommentResponse>? = null
        var pinnedChats: List<SportCommentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only an explicit JSON null
                // for chats or pinned_chats throws here.
                0 -> chats = listAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("chats", "chats", reader)
                1 -> pinnedChats = listAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pinnedChats", "pinned_chats", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been seen: {"chats":[]} alone throws a missing-property error for
        // pinned_chats.
        return CommentListResponse(
                chats = chats ?: throw Util.missingProperty("chats", "chats", reader),
                pinnedChats = pinnedChats ?: throw Util.missingProperty("pinnedChats", "pinned_chats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chats")
        listAdapter.toJson(writer, value.chats)
        writer.name("pinned_chats")
        listAdapter.toJson(writer, value.pinnedChats)
        writer.endObject()
    }
}
