/*
 * Loads the home list on the IO dispatcher and maps each raw entry to a domain Topic, imported
 * here as HomeList, with HomeMapper.
 */
package app.usecase

import app.home.section.HomeListFetcher
import app.home.section.HomeRepository
import app.mapper.HomeMapper
import app.common.mapList
import app.net.call.ResultWrapCall
import com.lanvibex.android.domain.model.Topic as HomeList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeListUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val mapper: HomeMapper
) {
    suspend fun getHomeList(): List<HomeList> {
        val response = withContext(Dispatchers.IO) { ResultWrapCall(this) { HomeListFetcher(homeRepository)() } }.data
        // response may be null, because the wrapper's data is nullable, and mapList receives it
        // unchanged, so mapList's handling decides the result.
        return mapList(mapper, response)
    }
}
