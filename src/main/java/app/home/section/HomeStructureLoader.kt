package app.home.section

import app.endpoints.EndpointKeys
import app.model.CastEntity
import app.model.GenreEntity
import app.model.HomeStructureEntity
import app.model.TopicEntity
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import app.network.BaseUrlProvider
import androidx.datastore.preferences.core.edit
import app.prefs.dataStore
import app.prefs.filterGroupsKey
import app.prefs.getLastTime
import app.prefs.timestampKey
import app.prefs.updateMovieRatings
import com.lanvibex.android.data.model.response.FilterGroupResponse
import com.squareup.moshi.Types
import kotlin.time.Duration.Companion.minutes
import app.prefs.updateSubLangs

/**
 * Caches the home data in Room: the common data is fetched and its genres, rows, the rows'
 * movies, actors and topics replace what was stored; ratings and subtitle languages go to the
 * settings store. Without [forceToCache] a filled cache saved less than ten minutes ago is kept
 * (Success(false), nothing fetched). The time is saved only once the cache is written, so a refresh
 * that failed is tried again by the next call.
 */
class HomeStructureLoader(private val repository: HomeRepository, private val forceToCache: Boolean) {
    suspend operator fun invoke(): Resource<Boolean> {
        val database = repository.database
        val cachedAt = repository.context.getLastTime()
        if (!forceToCache && cachedAt != null && System.currentTimeMillis() - cachedAt < CACHE_TTL.inWholeMilliseconds &&
            database.homeStructureDao().getAll().isNotEmpty()) {
            return ResourceSuccess(false)
        }
        val common = repository.api.getCommonData(BaseUrlProvider.baseUrl() + EndpointKeys.commonDataPath()).result
            ?: return Error(ApiError())
        val genres = common.genres.orEmpty()
        database.genreDao().replaceAll(genres.map { GenreEntity(it.id.orEmpty(), it.name, it.slug, it.isActive) })
        val rows = common.homeStructure.orEmpty()
        database.homeStructureDao().replaceAll(rows.map { HomeStructureEntity(it.listId.orEmpty(), it.listName, it.listType, it.requiredAuth) })
        // Each row keeps its own movies (a ranking row sends them as top movies) under its list id,
        // with the names of their genres.
        database.movieDao().replaceAll(rows.flatMap { row ->
            row.movies.orEmpty().ifEmpty { row.topMovies.orEmpty() }.map { movie ->
                repository.toEntity(movie, row.listId.orEmpty()).also { entity ->
                    val names = genres.filter { movie.genreIds?.contains(it.id) == true }.map { it.name.orEmpty() }
                    entity.genreTitles = repository.toJson(HomeRepository.STRINGS, names)
                }
            }
        })
        database.castDao().replaceAll(rows.flatMap { it.casts.orEmpty() }.distinctBy { it.id }.map {
            CastEntity(it.id.orEmpty(), it.name, it.slug, it.originalName, it.knownForDepartment,
                it.profileUrl ?: it.profilePath, it.gender, it.biography, it.birthday, it.deathday)
        })
        database.topicDao().replaceAll(rows.flatMap { it.topics.orEmpty() }.distinctBy { it.id }.map {
            TopicEntity(it.id.orEmpty(), it.name, it.style, it.slug.orEmpty(), it.color.orEmpty())
        })
        repository.context.updateMovieRatings(repository.settings, common.movieRatings)
        repository.context.updateSubLangs(repository.settings, common.subs)
        // The filter groups are kept as JSON for the topic screen (SettingRepository.loadConfig),
        // in the same write as the cache's time.
        val filterGroups = repository.toJson(FILTER_GROUPS, common.filterGroups)
        repository.context.dataStore.edit {
            if (filterGroups != null) it[filterGroupsKey] = filterGroups
            it[timestampKey] = System.currentTimeMillis()
        }
        return ResourceSuccess(true)
    }
}

private val CACHE_TTL = 10.minutes

private val FILTER_GROUPS = Types.newParameterizedType(List::class.java, FilterGroupResponse::class.java)
