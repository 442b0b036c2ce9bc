package app.util

import app.common.mapList
import app.mapper.CastMapper
import app.mapper.HomeMapper
import app.mapper.MovieMapper
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.model.Topic

/** Maps a possibly null list of responses with a mapper; null gives an empty list. */
object MapperUtils {
    fun mapAll(mapper: MovieMapper, list: List<*>?): List<Movie> = mapList(mapper, list)

    fun mapAll(mapper: CastMapper, list: List<*>?): List<Cast> = mapList(mapper, list)

    fun mapAll(mapper: HomeMapper, list: List<*>?): List<Topic> = mapList(mapper, list)
}
