package app.util

import app.common.mapList
import app.mapper.Mapper

/** Maps a possibly null list with a mapper; null gives an empty list. */
object MapperUtils {
    fun <T> mapAll(mapper: Mapper, list: List<*>?): List<T> = mapList(mapper, list)
}
