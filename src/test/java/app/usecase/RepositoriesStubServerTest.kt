/*
 * Drives SearchMovieUseCase and the home use cases through real repositories, with a StubServer
 * and an in-memory Room database recreated for each test. The search test changes the server's
 * page size and requests pages until hasMore is false. The home test fills Room through
 * HomeFlagUseCase first, then checks the stored structure, rows, cast and topics that call left
 * behind.
 */
package app.usecase

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.home.section.HomeRepository
import app.mapper.CastMapper
import app.mapper.FilterMapper
import app.mapper.Mapper
import app.mapper.MovieMapper
import app.movie.MovieRepository
import app.network.api.ApiService
import app.tag.TagMapper
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.domain.model.Director
import com.lanvibex.android.domain.model.Movie
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import app.retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Use cases through the repositories against the stub server: search paged to its end, the home data cached in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesStubServerTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var api: ApiService
    private val moshi = Moshi.Builder().build()
    private val movieMapper = MovieMapper(TagMapper(5), CastMapper(), Mapper { Director("d", "", "", "") }, TagMapper(4))

    @Before
    fun setUp() {
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        api = server.retrofit(moshi)
            .create(ApiService::class.java)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun searchIsPagedToTheLastPage() = runBlocking {
        // With 3 results per page, seven distinct ids over three pages fit 3, 3 and 1: pages 1 and
        // 2 report more and page 3 does not, which is what the assertions expect.
        server.setPageSize(3)
        val useCase = SearchMovieUseCase(MovieRepository(moshi, context, database, api), FilterMapper(movieMapper, 2))
        val ids = mutableListOf<String>()
        val more = mutableListOf<Boolean>()
        var page = 1
        do {
            // page++ passes the current value and then advances it, so the calls ask for pages 1,
            // 2 and 3 in turn.
            val result = useCase.searchMovies(page++, "o").getOrThrow()!!
            ids += (result.data as List<*>).map { (it as Movie).id }
            more += result.hasMore
        } while (result.hasMore)
        assertEquals(listOf(true, true, false), more)
        // toSet counts distinct ids, so a movie repeated across pages is counted once.
        assertEquals(7, ids.toSet().size)
    }

    @Test
    fun homeDataIsCachedInRoomAndReadBack() = runBlocking {
        val repository = HomeRepository(moshi, context, database, api)
        // false asks for no forced refresh; on the empty database the first call still reports
        // true.
        assertEquals(Result.success(true), HomeFlagUseCase(repository).setHomeFlag(false))
        // A cache saved less than ten minutes ago is kept unless a refresh is forced.
        assertEquals(Result.success(false), HomeFlagUseCase(repository).setHomeFlag(false))

        assertEquals(listOf("continue", "new", "top", "series", "people", "topics"),
            database.homeStructureDao().getAll().map { it.listId })
        val newRow = repository.loadRowMovies("new")
        // The cast to ResourceSuccess fails with a ClassCastException if the row did not load.
        val ids = (newRow as app.net.resource.ResourceSuccess).data.map { it.id }
        assertEquals(listOf("m10", "m6", "s3", "m3", "m8", "s1"), ids)
        assertEquals(10, (repository.loadRowMovies("top") as app.net.resource.ResourceSuccess).data.size)
        // Five cast rows and three topic rows show the people and topics sections were stored
        // along with the movie rows.
        assertEquals(5, database.castDao().getAll().size)
        assertEquals(3, database.topicDao().getAll().size)
        assertEquals("Continue watching", HomeContinueUseCase(repository).getContinueWatchingUrl())
    }
}
