/*
 * Sends a movie id and a playlist id to the user repository on the IO dispatcher and maps the
 * favorite list it returns through toListFavoriteResult. An Error becomes Result.failure carrying
 * its throwable.
 */
package app.usecase

import app.account.remote.fetchFavoriteMovies
import app.account.remote.UserRepository
import app.mapper.FilterMapper
import app.movie.model.ListFavoriteResult as FavoriteList
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends [ophimId] and [playlistId] to the user repository and maps the returned favorite list. */
class UpdateFavoriteUseCase(
    private val favoriteMapper: FilterMapper,
    private val userRepository: UserRepository,
) {

    /**
     * The parameter order here is playlistId then ophimId, while the repository call below takes
     * ophimId first and playlistId second.
     */
    suspend fun updateFavorite(playlistId: Int, ophimId: String): Result<FavoriteList> {
        val result = withContext(Dispatchers.IO) {
            ApiErrorCall(this) { userRepository.fetchFavoriteMovies(ophimId, playlistId) }
        }
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(favoriteMapper.toListFavoriteResult(result.data))
        }
    }
}
