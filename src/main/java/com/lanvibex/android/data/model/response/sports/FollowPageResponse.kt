/*
 * Models one page of followed entries under "data", along with an optional "has_more" flag.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowPageResponse(
    @Json(name = "data")
    val list: List<FollowResponse>?,
    @Json(name = "has_more")
    val hasMore: Boolean?
) {
    /**
     * Only id is non-null and has no default, so an entry whose "_id" is absent or null cannot be
     * decoded, and that failure aborts the whole page.
     */
    @JsonClass(generateAdapter = true)
    data class FollowResponse(
        @Json(name = "created_at")
        val createdAt: Long?,
        @Json(name = "_id")
        val id: String,
        @Json(name = "match")
        val match: MatchResponse?,
        @Json(name = "type")
        val type: String?,
    )
}
