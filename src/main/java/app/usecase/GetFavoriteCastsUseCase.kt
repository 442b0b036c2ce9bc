/*
 * Loads one page of favorite casts on the IO dispatcher and maps each entry to a Cast through the
 * mapper's castMapper. It returns the list together with a has-more flag, and an Error becomes
 * Result.failure carrying its throwable.
 */
package app.usecase

import app.account.remote.FavoriteCastCall
import app.account.remote.UserRepository
import app.mapper.CastListMapper
import app.common.mapList
import app.movie.model.ListFavoriteCastResult
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches and maps a paged list of favorite cast/celebrity entries. */
class GetFavoriteCastsUseCase(
    private val castMapper: CastListMapper,
    private val userRepository: UserRepository,
) {

    suspend fun getFavoriteCasts(page: Int): Result<ListFavoriteCastResult> {
        val result = withContext(Dispatchers.IO) {
            // A FavoriteCastCall is built for this page and invoked at once inside ApiErrorCall.
            ApiErrorCall(this) { FavoriteCastCall(userRepository, page)() }
        }
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> {
                val data = result.data
                val casts = mapList<com.lanvibex.android.domain.model.Cast>(castMapper.castMapper, data.data)
                // A null hasMore counts as false, so the caller sees no further pages.
                Result.success(ListFavoriteCastResult(casts, data.hasMore ?: false))
            }
        }
    }
}
