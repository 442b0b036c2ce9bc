/*
 * Turns network response objects into the app's movie models, with the kind of response picked by
 * helperType in map. Episode details, filter groups, seasons, source seasons and users each get
 * their own branch. Every branch casts helperObject to Mapper and hands it to mapList for the
 * nested list, so helperObject must hold a Mapper before map is called. Missing response fields
 * fall back to empty strings, zeros or fixed defaults, so the models need no null checks.
 */
package app.core

import com.lanvibex.android.data.model.response.EpisodeDetailResponse
import com.lanvibex.android.data.model.response.FilterGroupResponse
import com.lanvibex.android.data.model.response.SeasonResponse
import com.lanvibex.android.data.model.response.UserResponse
import app.common.mapList
import app.movie.model.EpisodeDetail
import app.movie.model.EpisodeType
import app.movie.model.FilterGroup
import app.movie.model.PreviewInfo
import app.movie.model.Season
import app.movie.model.SourceSeason
import app.movie.model.SourceStream
import app.movie.model.StreamLink
import app.movie.model.Subtitles
import app.movie.model.User
import app.mapper.EpisodeDetailMapper
import app.mapper.Mapper
import app.util.parsePair
import java.util.TreeMap

/**
 * The app's mappers that R8 merged into one class, picked by [helperType]: 16 maps an episode
 * detail, 17 a filter group, 18 a season, 19 a source season, any other kind a user.
 * [helperObject] is the mapper of the inner list. (The library code R8 merged into this class,
 * such as image memory caching, track names, crash settings and layout scrap lookups, is not part
 * of the app and is not built.)
 */
class AppHelper(
    @JvmField val helperType: Int,
    @JvmField var helperObject: Any?
) : Mapper {

    constructor(helperType: Int, helperObject: Any?, extra: Any?) : this(helperType, helperObject)

    /**
     * The flag is ignored and helperObject starts as null, so it has to be assigned before map
     * runs or the Mapper cast fails.
     */
    constructor(helperType: Int, flag: Boolean) : this(helperType, null)

    fun mapEpisodeDetail(detail: EpisodeDetailResponse): EpisodeDetail {
        // A null streamData yields an empty list. Only the first stream, and the first link within
        // each stream, get true as their final flag. Missing episode-type fields default to type 1
        // and episode 1f. The preview template's {width} and {height} placeholders are filled with
        // 480 and 0.
        val source = detail.streamData?.mapIndexed { index, stream ->
            val type = stream.episodeType
            SourceStream(
                EpisodeType(
                    type?.code ?: "",
                    type?.title ?: "",
                    type?.type ?: 1,
                    type?.currentEpisode ?: 1f,
                    index == 0
                ),
                parsePair(stream.introTime),
                parsePair(stream.outroTime),
                ArrayList(stream.links.orEmpty().mapIndexed { idx, link ->
                    StreamLink(
                        link.availableQualities.orEmpty(),
                        link.link ?: "",
                        link.type ?: "",
                        idx == 0
                    )
                }),
                PreviewInfo(
                    stream.preview?.preview?.replace("{width}", "480")
                        ?.replace("{height}", "0") ?: "",
                    stream.preview?.imageCount ?: 0
                ),
                ArrayList(stream.subs.orEmpty().map { sub ->
                    Subtitles(
                        sub.langCode ?: "",
                        sub.langName ?: "",
                        sub.url ?: "",
                        TreeMap<Any, Any>()
                    )
                })
            )
        } ?: listOf()

        // Null keys and values become empty strings, and then blank keys are dropped. Because
        // associate keeps the last duplicate, entries ("", x), (A, 1), (A, 2) end up as {A=2}.
        val headers =
            detail.headers?.associate { it.key.orEmpty() to it.value.orEmpty() }
                ?.filterKeys { it.isNotBlank() }.orEmpty()


        // The "pause" ad is the config's pause-play ad (EpisodeDetailMapper); the other ads are
        // the ad breaks.
        return EpisodeDetail(
            ArrayList(source),
            headers,
            mapList<Any>(helperObject as Mapper, detail.optionalList?.filter { it.position != "pause" }),
            EpisodeDetailMapper().map(detail)
        )
    }

    /**
     * A missing gender falls back to 1 and a missing last-login time to 0L; the playlists go
     * through helperObject.
     */
    fun mapUser(dto: UserResponse): User {
        return User(
            dto.name ?: "",
            dto.email ?: "",
            dto.isVerified ?: false,
            dto.gender ?: 1,
            dto.avatar?.url ?: "",
            mapList<Any>(helperObject as Mapper, dto.playlists),
            dto.lastLoggedAt ?: 0L
        )
    }

    /**
     * A dto whose class does not match the branch for helperType throws ClassCastException at its
     * cast.
     */
    override fun map(dto: Any?): Any {
        return when (helperType) {
            16 -> mapEpisodeDetail(dto as EpisodeDetailResponse)
            17 -> {
                val t_res = dto as FilterGroupResponse
                FilterGroup(
                    t_res.param ?: "",
                    mapList<Any>(helperObject as Mapper, t_res.options)
                )
            }

            18 -> {
                val season = dto as SeasonResponse
                val source = ArrayList<EpisodeType>()
                // Episodes are walked from last to first, and only the first version seen for each
                // type is kept. Each EpisodeType therefore carries the episode number of the last
                // listed episode offering that type. For episodes 1:{A} and 2:{A,B}, the result is
                // A→2 and B→2.
                season.episodes?.reversed()?.forEach { ep ->
                    ep.versions?.forEach { ver ->
                        val format = ver.type
                        // A version whose type is null never equals a stored Int type, so each
                        // such version adds its own entry with type 0.
                        if (source.find { it.type == format } == null) {
                            source.add(
                                EpisodeType(
                                    "",
                                    ver.typeText ?: "",
                                    ver.type ?: 0,
                                    ep.episodeNumber ?: 0f,
                                    false
                                )
                            )
                        }
                    }
                }

                // An episode count that is not numeric becomes null, and the season number is
                // passed on as given, possibly null.
                Season(
                    season.id ?: "",
                    season.movieId ?: "",
                    season.name ?: "",
                    season.airDate ?: "",
                    season.posterPath ?: "",
                    season.episodeCount?.toIntOrNull(),
                    season.seasonNumber,
                    mapList<Any>(helperObject as Mapper, season.episodes),
                    source
                )
            }

            // Unlike branch 18, a missing season number becomes 0f and an unparsable count becomes
            // 0, and no version-type list is built.
            19 -> {
                val t_res = dto as SeasonResponse
                SourceSeason(
                    t_res.seasonNumber ?: 0f,
                    t_res.episodeCount?.toIntOrNull() ?: 0,
                    t_res.id ?: "",
                    t_res.movieId ?: "",
                    t_res.name ?: "",
                    t_res.airDate ?: "",
                    mapList<Any>(helperObject as Mapper, t_res.episodes)
                )
            }

            else -> mapUser(dto as UserResponse)
        }
    }
}
