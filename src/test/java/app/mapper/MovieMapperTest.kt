package app.mapper

import app.movie.model.Director
import app.tag.TagMapper
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.data.model.response.CastResponse
import com.lanvibex.android.data.model.response.EpisodeTypeResponse
import com.lanvibex.android.data.model.response.MovieResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The domain Movie gets the response's values in their slots; casts take the sized profile image. */
class MovieMapperTest {

    private val mapper = MovieMapper(TagMapper(5), CastMapper(), Mapper { Director("d", "", "", "") }, TagMapper(4))

    @Test
    fun movieValuesLandInTheirSlots() {
        // The profile path holds a {width} placeholder, which the mapper replaces, giving the 300
        // checked below.
        val cast = CastResponse("c1", "Ann", null, null, null, null, "/img/{width}/a.jpg", 2, null, null, null)
        val dto = MovieResponse(
            id = "m1", title = "T", type = 1, runtime = 95, imdbRating = 7.5f,
            episodeTypes = listOf(EpisodeTypeResponse("sub", "Sub", 1, 3f)),
            castsRelated = listOf(cast),
            relateMovies = listOf(MovieResponse(id = "m2", type = 2)),
        )
        // Set after construction, since it is not passed to the constructor; the result appears as
        // progress.
        dto.continueRemaining = 12f
        val movie = mapper.toDomain(dto)
        // type 1 maps to MOVIE here, and the related movie's type 2 maps to TV_SERIES below.
        assertEquals(MovieType.MOVIE, movie.type)
        assertEquals(95, movie.votes)          // runtime
        assertEquals(7.5f, movie.popularity)   // imdb rating
        assertEquals(12f, movie.progress)      // remaining
        // No episode count is given, so the total falls back to 0.
        assertEquals(0, movie.totalEpisodes)
        assertEquals("sub", movie.episodeTypes[0].code)
        assertEquals(MovieType.TV_SERIES, movie.relatedMovies!![0].type)
        assertEquals("/img/300/a.jpg", movie.casts!![0].profileUrl)
        // The response gives no slug, so the mapped cast's slug is empty.
        assertEquals("", movie.casts!![0].slug)
    }
}
