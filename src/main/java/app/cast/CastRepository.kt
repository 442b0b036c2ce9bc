package app.cast

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import app.network.BaseUrlProvider
import app.network.api.ApiService
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.data.model.response.SearchCastResponse

/** Cast search and detail on the backend. */
class CastRepository(
    val api: ApiService,
    val database: AppDatabase,
) {
    /** One page of casts whose names match [query]; a null result is an error. */
    suspend fun searchCast(query: String, page: Int): Resource<SearchCastResponse> {
        val result = api.searchCasts(BaseUrlProvider.baseUrl() + EndpointKeys.searchCastPath(), query, page).result
        return if (result != null) ResourceSuccess(result) else Error(ApiError())
    }
}
