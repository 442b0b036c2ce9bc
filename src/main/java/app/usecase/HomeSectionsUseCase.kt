/*
 * Builds the ordered list of home screen rows. A structure list is fetched first on the IO
 * dispatcher, and each entry's listType then decides how that row's content is loaded and which
 * mapper converts it. Movie rows use homeRepository.loadRowMovies keyed by listId, and genre and
 * cast rows use their own fetchers. A null listId or listName becomes an empty string. Rows keep
 * the structure's order; unknown types and rows without items are left out.
 */
package app.usecase

import app.home.section.HomeCastListFetcher
import app.home.section.HomeRemoteCall2
import app.home.section.HomeRepository
import app.home.section.HomeStructureListFetcher
import app.mapper.CastMapper
import app.mapper.HomeMapper
import app.mapper.MovieMapper
import app.movie.model.Row
import app.movie.model.RowCast
import app.movie.model.RowContinue
import app.movie.model.RowGenre
import app.movie.model.RowMovie
import app.movie.model.RowMovieNoTitle
import app.movie.model.RowRank
import app.net.call.ResultWrapCall
import app.util.MapperUtils
import com.lanvibex.android.data.model.response.HomeStructureResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeSectionsUseCase(
    private val homeRepository: HomeRepository,
    private val sectionMapper: HomeMapper,
    private val movieListMapper: MovieMapper,
    private val bannerMapper: CastMapper
) {

    suspend fun loadHomeSections(): List<Row> {
        val result = mutableListOf<Row>()
        // When dataOrNull yields null, the loop below is skipped and an empty list is returned.
        val structure: List<HomeStructureResponse>? =
            withContext(Dispatchers.IO) { ResultWrapCall(this) { HomeStructureListFetcher(homeRepository)() } }.dataOrNull()

        structure?.forEachIndexed { index, sectionData ->
            val section: Row? = when (sectionData.listType) {
                1 -> {
                    val data = homeRepository.loadRowMovies(sectionData.listId ?: "").dataOrNull()
                    val data1 = MapperUtils.mapAll(movieListMapper, data)
                    // index is the entry's position in the structure, not in the result, so only a
                    // type 1 entry at position 0 is untitled; for types [2, 1] the movie row at
                    // position 1 keeps its title.
                    if (index == 0) {
                        RowMovieNoTitle(
                            sectionData.listId ?: "",
                            sectionData.listName ?: "",
                            data1
                        )
                    } else {
                        RowMovie(sectionData.listId ?: "", sectionData.listName ?: "", data1)
                    }
                }

                // The genre fetch takes only the repository, so listId here just labels the row
                // and does not select its data.
                2 -> {
                    val data =
                        withContext(Dispatchers.IO) {
                            ResultWrapCall(this) {
                                HomeRemoteCall2(
                                    homeRepository
                                )()
                            }
                        }.dataOrNull()
                    RowGenre(
                        sectionData.listId ?: "",
                        sectionData.listName ?: "",
                        MapperUtils.mapAll(
                            sectionMapper,
                            data
                        )
                    )
                }

                3 -> {
                    val data1 = homeRepository.loadRowMovies(sectionData.listId ?: "").dataOrNull()
                    val data2 = MapperUtils.mapAll(movieListMapper, data1)
                    // Ranked movies are numbered from 1 in list order.
                    val data3 = data2.mapIndexed { index, movie ->
                        movie.totalEpisodes = index + 1
                        movie
                    }
                    // The rank is written into totalEpisodes on each mapped movie, so three movies
                    // carry 1, 2 and 3, and the result is copied into a new ArrayList for RowRank.
                    RowRank(sectionData.listId ?: "", sectionData.listName ?: "", ArrayList(data3))
                }

                // Cast rows are fetched without listId and converted with the CastMapper held as
                // bannerMapper.
                4 -> {
                    val data =
                        withContext(Dispatchers.IO) { ResultWrapCall(this) { HomeCastListFetcher(homeRepository)() } }.dataOrNull()
                    RowCast(
                        sectionData.listId ?: "",
                        sectionData.listName ?: "",
                        MapperUtils.mapAll(bannerMapper, data)
                    )
                }

                5 -> {
                    // The row is only built when a first load returns any movies.
                    val firstLoad = homeRepository.loadRowMovies(sectionData.listId ?: "").dataOrNull()
                    if (!firstLoad.isNullOrEmpty()) {
                        // The items come from a second loadRowMovies call rather than from
                        // firstLoad, so the repository is queried twice for the same listId, and
                        // the empty-items filter can still drop the row.
                        val data =
                            RowContinue(
                                sectionData.listId ?: "",
                                sectionData.listName ?: "",
                                MapperUtils.mapAll(
                                    movieListMapper,
                                    homeRepository.loadRowMovies(sectionData.listId ?: "").dataOrNull()
                                )
                            )
                        data
                    } else {
                        null
                    }
                }

                else -> null
            }
            // Null sections from unknown types or an empty type 5 first load are skipped, as are
            // rows whose items list is empty.
            section?.takeIf { it.items.isNotEmpty() }?.let(result::add)
        }
        return result
    }
}
