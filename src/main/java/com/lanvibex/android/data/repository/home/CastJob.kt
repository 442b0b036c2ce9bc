/*
 * Replaces the whole cast table with the casts of one home section, turning null ids, names and
 * slugs into empty strings.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.HomeStructureResponse
import entity.CastEntity

internal suspend fun HomeRepositoryImpl.castJob(structure: HomeStructureResponse) {
    val casts = structure.casts
    database.castDao().replaceAll(
        casts?.map {
            // The avatar falls back to profilePath when the response has no avatar.
            CastEntity(
                it.id ?: "",
                it.name ?: "",
                it.slug ?: "",
                it.originalName,
                it.biography,
                it.avatar ?: it.profilePath,
                it.gender,
                it.birthday,
                it.placeOfBirth,
                it.knownFor,
            )
        }.orEmpty()
    )
}
