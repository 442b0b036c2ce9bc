/*
 * Loads one page of the user's favorite movies on the IO dispatcher and passes the whole response
 * to toListFavoriteResult. An Error becomes Result.failure carrying its throwable.
 */
package app.usecase

import app.account.remote.FavoriteListCall
import app.account.remote.UserRepository
import app.mapper.FilterMapper
import app.movie.model.ListFavoriteResult as FavoriteList
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches and maps a paged list of the user's favorite movies. */
class GetFavoriteMoviesUseCase(
    private val favoriteMapper: FilterMapper,
    private val userRepository: UserRepository,
) {

    suspend fun getFavoriteMovies(page: Int): Result<FavoriteList> {
        val result = withContext(Dispatchers.IO) {
            // A FavoriteListCall is created for this page and invoked immediately inside
            // ApiErrorCall.
            ApiErrorCall(this) { FavoriteListCall(userRepository, page)() }
        }
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(favoriteMapper.toListFavoriteResult(result.data))
        }
    }
}
