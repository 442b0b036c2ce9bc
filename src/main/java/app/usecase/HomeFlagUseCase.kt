/*
 * Sends the given flag through HomeStructureLoader on the IO dispatcher and reports the outcome as
 * a Result. A success carries the call's untyped data, so callers must cast it themselves; an
 * error becomes a failure with its throwable.
 */
package app.usecase

import app.home.section.HomeRepository
import app.home.section.HomeStructureLoader
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFlagUseCase(private val homeRepository: HomeRepository) {

    suspend fun setHomeFlag(flag: Boolean): Result<Any?> {
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { HomeStructureLoader(homeRepository, flag)() } }) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(result.data)
        }
    }
}
