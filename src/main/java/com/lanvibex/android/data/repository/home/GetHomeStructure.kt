/*
 * Returns the cached home sections as response objects built from title, id, type and active flag,
 * leaving the other four arguments null.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.HomeStructureResponse
import result.Success

suspend fun HomeRepositoryImpl.getHomeStructure(): Success<List<HomeStructureResponse>> {
    val homeStructures = database.homeStructureDao().getAll()
    return Success(
        homeStructures.map {
            HomeStructureResponse(it.title, it.id, it.type, it.isActive, null, null, null, null)
        }
    )
}
