/*
 * Holds a cast member's detail from the "detail" key, which is the only non-null field, together
 * with optional lists of related casts and movies.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CastDetailResponse(
    @Json(name = "detail")
    val cast: CastResponse,
    @Json(name = "castsRelated")
    val castsRelated: List<CastResponse>?,
    @Json(name = "movies")
    val relateMovies: List<MovieResponse>?
)
