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
        // Returns null when the call yields no data. The special list carries one page of movies
        // (data) and no title or second list, so the title is empty and the second list too.
        val response = withContext(Dispatchers.IO) { ApiErrorCall(this) { channelRepository.fetchSpecialList() } }.data
            ?: return null
        return SpecialList(
            "",
            MapperUtils.mapAll(mapper, response.data),
            emptyList<Any>()
        )
    }
}
