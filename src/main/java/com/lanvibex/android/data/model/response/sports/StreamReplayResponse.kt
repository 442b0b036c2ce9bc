/*
 * Models a replay response: an optional replay record, its stream URL, and a list of headers whose
 * entries may be null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.StreamHeadersResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamReplayResponse(
    @Json(name = "stream_replay") val streamReplayItem: StreamReplayItemResponse?,
    @Json(name = "stream_replay_url") val streamReplayUrl: String?,
    @Json(name = "headers") val headers: List<StreamHeadersResponse?>?
) {
    /**
     * The replay record. Unlike every other field in this file, "_id" is non-null, so its adapter
     * rejects JSON that lacks it.
     */
    @JsonClass(generateAdapter = true)
    data class StreamReplayItemResponse(
        @Json(name = "commentators") val commentators: List<CommentatorResponse?>?,
        @Json(name = "created_at") val createdAt: Long?,
        @Json(name = "_id") val id: String,
        @Json(name = "match") val match: MatchResponse?,
        @Json(name = "type") val type: String?
    )
}
