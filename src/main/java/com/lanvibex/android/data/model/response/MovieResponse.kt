/*
 * Holds one title decoded by Moshi from a JSON response, where every field except the id is
 * optional. The image helpers take the first image with a matching numeric type and fill its size
 * placeholders to build a URL. After construction, the init block turns the episode type entries
 * into three badge labels. The continue fields copy values from the nested continue record once.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.EpisodeFormatter

@JsonClass(generateAdapter = true)
data class MovieResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "original_title") val originalTitle: String? = null,
    @Json(name = "english_title") val englishTitle: String? = null,
    @Json(name = "other_titles") val otherTitles: String? = null,
    @Json(name = "original_language") val originalLanguage: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "quality") val quality: String? = null,
    @Json(name = "overview") val overview: String? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "videos") val videos: List<VideosResponse>? = null,
    @Json(name = "attribute_ids") val attributeIds: List<String>? = null,
    @Json(name = "images") val images: List<ImageResponse>? = null,
    @Json(name = "genre_ids") var genreIds: List<String>? = null,
    @Json(name = "episode_types") var episodeTypes: List<EpisodeTypeResponse>? = null,
    @Json(name = "rating") val rating: Int? = null,
    @Json(name = "networks") val networks: List<NetworkResponse>? = null,
    @Json(name = "directors") val directors: List<DirectorResponse>? = null,
    @Json(name = "castsRelated") val castsRelated: List<CastResponse>? = null,
    @Json(name = "movies") val relateMovies: List<MovieResponse>? = null,
    @Json(name = "continue") val continueWatch: ContinueWatchResponse? = null,
    @Json(name = "runtime") val runtime: Int? = null,
    @Json(name = "imdb_rating") val imdbRating: Float? = null,
) {
    // Returns null when images is null or no entry has type 3, and otherwise fills the width with
    // 1920 and the height with 0.
    fun getBannerUrl(): String? =
        images?.find { it.type == 3 }?.url?.replace("{width}", "1920")?.replace("{height}", "0")

    fun getPosterUrl(): String? =
        images?.find { it.type == 2 }?.url?.replace("{width}", "400")?.replace("{height}", "0")

    // The double-brace placeholder must be replaced first, because replacing {width} first would
    // turn {{width}} into {340}. For example, a/{{width}}/b becomes a/400/b.
    fun getThumbnailUrl() = images?.find { it.type == 1 }?.url?.replace("{{width}}", "400")
        ?.replace("{width}", "340")?.replace("{height}", "0")

    fun getBackdropUrl(): String? =
        images?.find { it.type == 4 }?.url?.replace("{width}", "800")?.replace("{height}", "0")

    // These labels start as null and are then set by the init block below, which runs after these
    // initializers.
    var primaryLabel: String? = null

    var secondaryLabel: String? = null

    var tertiaryLabel: String? = null
    
    var subtitle: String? = null

    var relatedItems: List<Any> = emptyList()

    init {
        // Each label is the episode type's code; for non-movie types a positive episode value is appended.
        val subEp = episodeTypes?.find { it.type == 1 }?.let {
            var sub = it.code
            val isMovie = (type == 1)
            val episodes = it.currentEpisode
            // A null type counts as non-movie. A missing or zero episode value leaves only the
            // code, so for type 2 with currentEpisode 5f the label is the code, a period, a space
            // and the formatted 5.
            if (!isMovie && episodes != null && episodes > 0f) {
                sub = sub + ". " + EpisodeFormatter.format(episodes)
            }
            return@let sub
        }
        val dubEp = episodeTypes?.find { it.type == 2 }?.let {
            var sub = it.code
            val isMovie = (type == 1)
            val episodes = it.currentEpisode
            if (!isMovie && episodes != null && episodes > 0f) {
                sub = sub + ". " + EpisodeFormatter.format(episodes)
            }
            return@let sub
        }
        // Takes whichever entry of type 3 or 4 comes first in the list.
        val vipEp = episodeTypes?.find { it.type == 3 || it.type == 4 }?.let {
            var sub = it.code
            val isMovie = (type == 1)
            val episodes = it.currentEpisode
            if (!isMovie && episodes != null && episodes > 0f) {
                sub = sub + ". " + EpisodeFormatter.format(episodes)
            }
            return@let sub
        }

        primaryLabel = subEp
        secondaryLabel = dubEp
        tertiaryLabel = vipEp
        // Always set to an empty string and an empty list here.
        subtitle = ""
        relatedItems = listOf()
    }
    
    // Declared after init, these copy from continueWatch at construction and stay null when it is
    // absent, and reassigning them does not change continueWatch.
    var continueProgress: Float? = continueWatch?.seasonNumber
    var continueDuration: Float? = continueWatch?.episodeNumber
    var continuePosition: Float? = continueWatch?.time
    var continueRemaining: Float? = continueWatch?.duration
}
