/*
 * Calls episode, config and list use cases against a StubServer and an in-memory Room database
 * that setUp creates fresh for each test and tearDown closes before stopping the server. Each test
 * builds its use case from the shared repository or api, passes ids that the stub data serves (s1,
 * m10, s1-s1-e2) and checks the mapped objects. The seasons, optionalList, list and data fields
 * are read as untyped lists and cast element by element, and runBlocking runs each suspending call
 * on the test thread.
 */
package app.usecase

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.AppHelper
import app.mapper.EpisodeDetailMapper
import app.mapper.EpisodeMapper
import app.mapper.MovieMapper
import app.mapper.OptionalDataMapper
import app.account.remote.UserRepository
import app.channel.ChannelRepository
import app.config.AppConfigMapper
import app.movie.MovieRepository
import app.movie.model.ItemConfig
import app.tag.TagMapper
import com.lanvibex.android.domain.model.Director
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.movie.model.Episode
import app.movie.model.OptionalData
import app.movie.model.Season
import app.movie.model.Tvc
import app.network.api.ApiService
import app.ui.MovieMappers
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.data.local.db.AppDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import app.retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The seasons of a series and an episode's stream data through AppHelper, the start-up ad config
 * and the special list, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeUseCasesStubServerTest {
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase
    private lateinit var repository: MovieRepository
    private lateinit var api: ApiService
    private lateinit var moshi: Moshi
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        moshi = Moshi.Builder().build()
        // One ApiService serves MovieRepository, UserRepository and ChannelRepository alike, so
        // every test here talks to this test's server instance.
        api = server.retrofit(moshi)
            .create(ApiService::class.java)
        repository = MovieRepository(moshi, context, database, api)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun seasonsCarryTheirEpisodesAndVersionTypes() = runBlocking {
        val useCase = GetEpisodeListUseCase(repository, AppHelper(18, EpisodeMapper(MovieMappers(6), 0)), MovieMappers(5))
        // getOrThrow rethrows the cause of a failed Result, so a server or mapping error fails the
        // test with that exception.
        val seasons = (useCase.getEpisodes("s1", MovieType.TV_SERIES).getOrThrow().seasons as List<*>).map { it as Season }
        // Season ids extend the series id and episode ids extend the season id: series s1 has
        // seasons s1-s1 and s1-s2, and s1-s1 holds s1-s1-e1 to s1-s1-e3.
        assertEquals(listOf("s1-s1", "s1-s2"), seasons.map { it.seasonId })
        assertEquals(listOf("s1-s1-e1", "s1-s1-e2", "s1-s1-e3"), seasons[0].episodes.map { (it as Episode).id })
        // One version type (1, "Subtitled"), numbered by the last episode that carries it.
        assertEquals(1, seasons[0].episodeTypes.size)
    }

    @Test
    fun aFilmsTopLevelEpisodeIsItsOneSeason() = runBlocking {
        val useCase = GetEpisodeListUseCase(repository, AppHelper(18, EpisodeMapper(MovieMappers(6), 0)), MovieMappers(5))
        // For MovieType.MOVIE the film's top-level episode e-m10 becomes the only episode of one
        // season; single() fails if there are zero seasons or more than one.
        val seasons = (useCase.getEpisodes("m10", MovieType.MOVIE).getOrThrow().seasons as List<*>).map { it as Season }
        assertEquals(listOf("e-m10"), seasons.single().episodes.map { (it as Episode).id })
    }

    @Test
    fun episodeDetailGivesStreamsAdsAndPauseAd() = runBlocking {
        val useCase = GetEpisodeDetailUseCase(AppHelper(16, OptionalDataMapper(), EpisodeDetailMapper()), repository)
        val detail = useCase.getEpisodeDetail("s1-s1-e2", 0L).getOrThrow()
        assertEquals(1, detail.sourceStreamData.size)
        // The stub sends one header naming the episode, and map equality requires the mapped
        // headers to hold exactly that entry.
        assertEquals(mapOf("X-Stub-Stream" to "s1-s1-e2"), detail.headers)
        // The pre-roll is the one ad break, at second 0; the pause ad is the config's pause-play.
        val preRoll = detail.optionalList.single() as OptionalData
        assertEquals(0L, preRoll.sec)
        // single() also requires the pre-roll to hold one spot, whose link ends in the stub's 10s
        // ad path.
        assertTrue((preRoll.tvc.single() as Tvc).link.endsWith("/media/ad-pre/10s.mp3"))
        assertTrue(detail.config!!.pausePlay.path.endsWith("/img/ad-pause.png"))
        assertTrue(detail.config!!.pausePlay.isImg)
    }

    @Test
    fun startUpAdConfigComesFromTheAppConfig() = runBlocking {
        val users = UserRepository(moshi, context, api, database, CoroutineScope(Dispatchers.IO))
        // The Result may hold a null config; !! turns that into a failure here.
        val config = AppConfigUseCase(users, AppConfigMapper()).fetchAppConfig().getOrThrow()!!
        assertTrue(config.isOpen)
        assertEquals(3600L, config.schedule)
        assertEquals(1, config.times)
        val ads = config.list as List<*>
        assertEquals(2, ads.size)
        val ad = ads.first() as ItemConfig
        assertTrue(ad.isImg)
        assertEquals(3L, ad.delay)
    }

    @Test
    fun specialListHoldsTheMoviesOfTheDefaultType() = runBlocking {
        val mapper = MovieMapper(TagMapper(5), app.mapper.CastMapper(), app.mapper.Mapper { Director("d", "", "", "") }, TagMapper(4))
        // getSpecialList returns a nullable value, and !! fails the test if it is null.
        val list = SpecialListUseCase(ChannelRepository(api), mapper).getSpecialList()!!
        val movies = (list.data as List<*>).map { it as Movie }
        assertTrue(movies.isNotEmpty())
    }
}
