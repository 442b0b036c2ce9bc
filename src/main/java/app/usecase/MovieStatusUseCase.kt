/*
 * Fetches a movie's status for the signed-in user. It first checks login and returns that error as
 * a failure if the check fails. Otherwise it fetches the status on the IO dispatcher and turns an
 * error there into a failure too.
 */
package app.usecase

import app.account.remote.fetchMovieStatus
import app.account.remote.UserRepository
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.movie.model.MovieStatus
import app.ui.MovieMappers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieStatusUseCase @Inject constructor(
    private val mappers: MovieMappers,
    private val userRepository: UserRepository,
) {

    suspend fun getMovieStatus(movieId: String): Result<MovieStatus> {
        // checkLogin runs on the calling dispatcher, before the switch to IO, and any result other
        // than Error lets the fetch go ahead.
        val loginResult = userRepository.checkLogin()
        if (loginResult is Error) {
            return Result.failure(loginResult.throwable)
        }
        // The fetch runs on the IO dispatcher; a success is mapped by MovieMappers.toMovieStatus.
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { userRepository.fetchMovieStatus(movieId) } }) {
            is ResourceSuccess -> Result.success(MovieMappers.toMovieStatus(result.data))

            is Error -> Result.failure(result.throwable)
        }
    }
}
