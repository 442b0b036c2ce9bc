package app.usecase

import app.account.remote.ContinueWatchingCall
import app.account.remote.UserRepository
import app.mapper.MovieMapper
import app.common.mapList
import com.lanvibex.android.domain.model.Movie
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the user's continue-watching list and maps each item to a [Movie].
 *
 * Returns [Result.success] with the list or [Result.failure] with the error's exception.
 */
class GetUserListUseCase(
    private val movieListMapper: MovieMapper,
    private val userRepository: UserRepository,
) {

    suspend fun getUserList(): Result<List<Movie>> {
        // The call runs on Dispatchers.IO inside ApiErrorCall. The when below covers exactly the
        // Error and ResourceSuccess outcomes.
        val result = withContext(Dispatchers.IO) {
            ApiErrorCall(this) { ContinueWatchingCall(userRepository)() }
        }
        // An Error keeps its exception unchanged. Only successful data is mapped.
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(mapList(movieListMapper, result.data))
        }
    }
}
