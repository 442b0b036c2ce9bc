/*
 * Pairs a list of promotion objects with a list of table entries. The JSON key "tables" maps to
 * the singular property table.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.PromotionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RanksResponse(
    @Json(name = "promotions") val promotions: List<PromotionResponse>?,
    @Json(name = "tables") val table: List<TableRankResponse>?,
)
