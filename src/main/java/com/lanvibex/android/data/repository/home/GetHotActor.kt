/*
 * Returns every cached cast row as a response object, with a null id, name or slug read as an
 * empty string.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.CastResponse
import result.Success

suspend fun HomeRepositoryImpl.getHotActor(): Success<List<CastResponse>> {
    val actors = database.castDao().getAll()
    return Success(
        actors.map {
            // The stored avatar fills both image arguments, since castJob saved either avatar or
            // profilePath into that one column.
            CastResponse(
                it.id ?: "",
                it.name ?: "",
                it.slug ?: "",
                it.originalName,
                it.biography,
                it.avatar,
                it.avatar,
                it.gender,
                it.birthday,
                it.placeOfBirth,
                it.knownFor,
            )
        }
    )
}
