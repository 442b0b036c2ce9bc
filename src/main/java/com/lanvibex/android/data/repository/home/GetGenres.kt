/*
 * Reads all cached genres from the database and maps them back to response objects, with nulls
 * turned into empty strings.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.GenreResponse
import result.Success

suspend fun HomeRepositoryImpl.getGenres(): Success<List<GenreResponse>> {
    val genres = database.genreDao().getAll()
    return Success(genres.map { GenreResponse(it.id ?: "", it.name ?: "", it.slug ?: "", it.isActive) })
}
