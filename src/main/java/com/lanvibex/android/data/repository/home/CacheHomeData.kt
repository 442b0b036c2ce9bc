/*
 * Refreshes the local home cache from the common-data endpoint unless the last cache is under ten
 * minutes old. It clears the movie table and replaces home structures and genres. It then starts
 * one async job per section type, plus user and common-data jobs, all inside one coroutineScope.
 * The cache time is saved only after every job has been awaited, so a failure leaves the old time
 * and the next call fetches again.
 */
package com.lanvibex.android.data.repository.home

import api.ApiEndpoints
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CommonDataResponse
import entity.GenreEntity
import entity.HomeStructureEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import result.Success
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

private val CACHE_TTL: Duration = 10.minutes

suspend fun HomeRepositoryImpl.cacheHomeData(forceToCache: Boolean): Success<Boolean> {
    val latestCacheTime = PreferenceStore.getCacheTime(appContext)
    // A recent cache is kept unless a refresh is forced.
    if (!forceToCache && latestCacheTime != null &&
        System.currentTimeMillis() - latestCacheTime < CACHE_TTL.inWholeMilliseconds
    ) {
        // Success(false) means nothing was refetched. For example, a cache written 4 minutes ago
        // with forceToCache false is kept.
        return Success(false)
    }

    coroutineScope {
        val jobs = mutableListOf<Deferred<Unit>?>()
        if (PreferenceStore.getUserSaved(appContext, authRepository) != null) {
            jobs.add(async { cacheUser() })
        }
        val commonData: CommonDataResponse? =
            apiService.getCommonData(
                PreferenceStore.getToken(appContext) + ApiEndpoints.commonPath()
            ).data

        val genres = commonData?.genres.orEmpty()
        // The movie table is cleared before the section jobs start because movieJob and
        // continueWatchJob only call insertAll and never replace rows.
        database.movieDao().clear()

        jobs.add(async { cacheCommonData(commonData) })
        val homeStructure = commonData?.homeStructures
        database.homeStructureDao().replaceAll(
            homeStructure?.map { HomeStructureEntity(it.id ?: "", it.title, it.type, it.isActive) }.orEmpty()
        )
        database.genreDao().replaceAll(
            genres.map { GenreEntity(it.id ?: "", it.name ?: "", it.slug ?: "", it.isActive) }
        )
        // Each section type fills its own table.
        val structureJobs = commonData?.let { data ->
            data.homeStructures?.map { structure ->
                when (structure.type) {
                    1, 3 -> async { movieJob(data, structure, genres) }
                    5 -> if (PreferenceStore.getUserSaved(appContext, authRepository) != null) {
                        async { continueWatchJob(data, structure, genres) }
                    } else {
                        null
                    }
                    2 -> async { topicJob(structure) }
                    4 -> async { castJob(structure) }
                    else -> null
                }
            }
        }
        // Awaiting here rethrows any child failure, and the coroutineScope then cancels the jobs
        // still running.
        structureJobs?.forEach { it?.await() }
        jobs.forEach { it?.await() }
        PreferenceStore.saveCacheTime(appContext)
    }

    return Success(true)
}
