/*
 * Runs a cast search on Dispatchers.IO and turns the repository result into a Result. An error
 * carries its throwable, and a success maps the response entries through castRepository.castMapper
 * into a SearchCastResult.
 */
package app.usecase

import app.cast.CastRepository
import app.common.mapList
import app.mapper.CastListMapper
import app.movie.model.SearchCastResult
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.SearchCastResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CastSearchUseCase(
    private val castRepository: CastListMapper,
    private val movieRepository: CastRepository
) {
  suspend fun searchCast(page: Int, query: String): Result<SearchCastResult?> {
    return when (val result = withContext(Dispatchers.IO) {
      // The repository takes the query first and the page second, the reverse of this method's
      // parameters.
      movieRepository.searchCast(query, page)
    }) {
      is Error -> Result.failure(result.throwable)
      is ResourceSuccess -> {
        val response: SearchCastResponse = result.data
        // A null hasMore is reported as false.
        Result.success(SearchCastResult(mapList<com.lanvibex.android.domain.model.Cast>(castRepository.castMapper, response.data), response.hasMore ?: false))
      }
    }
  }
}
