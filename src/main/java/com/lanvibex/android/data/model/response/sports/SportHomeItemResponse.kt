/*
 * Holds one JSON section: a match list under "data" plus its "list_id", "type" and "title"; any of
 * them may be null or absent.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportHomeItemResponse(
    @Json(name = "data") val list: List<MatchResponse>?,
    @Json(name = "list_id") val listId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?
)
