/*
 * Moshi-generated adapters decode a page of re-watch entries with a has_more flag, mapping the
 * JSON key "data" to list.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReWatchPageResponse(
    @Json(name = "data") val list: List<ReWatchResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?
) {
    /**
     * Only _id is non-null here, so one entry without it or with null makes the generated adapter
     * throw for the whole page.
     */
    @JsonClass(generateAdapter = true)
    data class ReWatchResponse(
        @Json(name = "commentators") val commentators: List<CommentatorResponse>?,
        @Json(name = "created_at") val createdAt: Long?,
        @Json(name = "_id") val id: String,
        @Json(name = "match") val match: MatchResponse?,
        @Json(name = "type") val type: String?,
    )
}
