/*
 * Fetches the special list from the channel repository on the IO dispatcher and builds a
 * SpecialList from its title and its two movie lists, each mapped with MovieMapper.
 */
package app.usecase

import app.channel.ChannelRepository
import app.channel.fetchSpecialList
import app.mapper.MovieMapper
import app.util.MapperUtils
import app.movie.model.SpecialList
import app.net.call.ApiErrorCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpecialListUseCase @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val mapper: MovieMapper
) {
    suspend fun getSpecialList(): SpecialList? {
        // If the call yields no data, the method returns null at once, and a null title later
        // becomes an empty string.
        val response = withContext(Dispatchers.IO) { ApiErrorCall(this) { channelRepository.fetchSpecialList() } }.data
            ?: return null
        return SpecialList(
            response.title.orEmpty(),
            MapperUtils.mapAll(mapper, response.movies),
            MapperUtils.mapAll(mapper, response.otherMovies)
        )
    }
}
