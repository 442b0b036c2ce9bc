/*
 * Fetches one cast member's detail on the IO dispatcher and turns the outcome into a Result. An
 * Error becomes a failure carrying its throwable, and a ResourceSuccess has its data cast to
 * CastDetailResponse and mapped into a CastDetail.
 */
package app.usecase

import app.cast.CastDetailCall
import app.cast.CastRepository
import app.castdetail.CastDetailMapper
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.net.call.ApiErrorCall
import com.lanvibex.android.data.model.response.CastDetailResponse
import app.movie.model.CastDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CastDetailUseCase(
    private val castRepository: CastRepository,
    private val castDetailMapper: CastDetailMapper
) {

    suspend fun loadCastDetail(castId: String): Result<CastDetail> {
        // Any outcome that is neither Error nor ResourceSuccess throws
        // NoWhenBranchMatchedException instead of returning a Result.
        return when (val itemResult = withContext(Dispatchers.IO) {
            ApiErrorCall(this) { CastDetailCall(castRepository, castId)() }
        }) {
            is Error -> Result.failure(itemResult.throwable)
            is ResourceSuccess -> {
                Result.success(castDetailMapper.toCastDetail(itemResult.data as CastDetailResponse))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
