package app.common

import app.mapper.Mapper
import app.util.CollectionMapper

/** Maps every element of [list] with [mapper] (CollectionMapper.mapList); a null list gives an empty one. */
@Suppress("UNCHECKED_CAST")
fun <T> mapList(mapper: Mapper, list: List<*>?): List<T> = CollectionMapper.mapList(mapper, list) as List<T>
