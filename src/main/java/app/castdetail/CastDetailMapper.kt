package app.castdetail

import app.common.mapList
import app.mapper.CastMapper
import app.mapper.MovieMapper
import app.movie.model.CastDetail
import com.lanvibex.android.data.model.response.CastDetailResponse

/** A person's detail: the person, related people (castMapper) and movies (movieMapper); null lists map to empty ones. */
class CastDetailMapper(private val castMapper: CastMapper, private val movieMapper: MovieMapper) {
    fun toCastDetail(response: CastDetailResponse): CastDetail = CastDetail(
        CastMapper.toDomain(response.cast),
        mapList<Any?>(castMapper, response.castsRelated),
        mapList<Any?>(movieMapper, response.relateMovies),
    )
}
