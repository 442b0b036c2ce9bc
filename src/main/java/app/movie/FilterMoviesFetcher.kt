/*
 * Fetches one page of filtered, sorted movies and adds genre names and a rating label to each item
 * before wrapping the page.
 */
package app.movie

import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.endpoints.EndpointKeys
import app.prefs.getMovieRatings
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.FilterResultResponse

suspend fun MovieRepository.fetchFilterMovies(categoryId: String, sortKey: String, page: Int, options: Map<String, String>): Resource<FilterResultResponse> {
    val baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.filterEndpoint()
    val response = api.filterMovies(baseUrl, categoryId, sortKey, page, options).result
    val filterData = response?.data
    val rateList = context.getMovieRatings(settings).orEmpty()
    // Resolve genre names and the rating label for each movie
    filterData?.forEach {
        it.relatedItems = database.genreDao().queryGenresByIds(it.genreIds.orEmpty()).map { item -> item.name.orEmpty() }
        // The first rating entry whose id equals the item's rating gives the title, and no match
        // leaves the subtitle empty.
        it.subtitle = rateList.find { f -> f?.id == it.rating }?.title.orEmpty()
    }
    return response?.let {
        // A null data list still gives a success with an empty list; only a null response is an
        // error.
        ResourceSuccess(FilterResultResponse(filterData.orEmpty(), it.hasMore))
    } ?: Error(ApiError())
}
