/*
 * Holds one ranking table from JSON: ids, a title, and rows of rankings that may be null or
 * contain null entries.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableRankResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "stage_id") val stageId: String?,
    @Json(name = "rows") val rows: List<RankResponse?>?,
    @Json(name = "title") val title: String?
)
