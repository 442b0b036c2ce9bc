package app.details

import app.movie.model.SourceEpisode
import app.movie.model.SourceSeason
import org.junit.Assert.assertEquals
import org.junit.Test

/** The player's episode picker: the season and episode group shown for the playing episode, and season switches. */
class PlaybackStateViewModelTest {
    private fun episode(id: String, seasonId: String, number: Float) =
        SourceEpisode(number, 0, id, "m", seasonId, "Episode $id", emptyList<Any>())

    private val s1Groups = listOf(
        listOf(episode("e1", "s1", 1f), episode("e2", "s1", 2f)),
        listOf(episode("e3", "s1", 3f))
    )
    private val s2Groups = listOf(listOf(episode("f1", "s2", 1f)), listOf(episode("f2", "s2", 2f)))
    private val seasons = listOf(
        SourceSeason(1f, 3, "s1", "m", "Season 1", "", s1Groups),
        SourceSeason(2f, 2, "s2", "m", "Season 2", "", s2Groups)
    )

    @Test
    fun thePlayingEpisodesSeasonAndGroupAreShown() {
        val state = PlaybackStateViewModel()
        state.setSourceList(seasons, "s1", "e3")
        assertEquals(Pair<Float?, Float>(1f, 3f), state.progressFlow.value)
        assertEquals(s1Groups, state.selectedFlow.value)
        assertEquals(listOf("e3"), state.readonlyItems.value.map { it.id })

        // An episode in no group lists the first group; an unknown season changes nothing.
        state.setSourceList(seasons, "s2", "zz")
        assertEquals(listOf("f1"), state.queueFlow.value.map { it.id })
        state.setSourceList(seasons, "s9", "e1")
        assertEquals(2f, state.progressFlow.value.first)
    }

    @Test
    fun switchingSeasonListsItsFirstGroupOnce() {
        val state = PlaybackStateViewModel()
        state.setSourceList(seasons, "s1", "e3")
        state.selectSeason(seasons[1])
        assertEquals(Pair<Float?, Float>(2f, 2f), state.progressFlow.value)
        assertEquals(listOf("f1"), state.queueFlow.value.map { it.id })

        // Choosing the shown season again keeps the listed group.
        state.selectGroup(s2Groups[1])
        state.selectSeason(seasons[1])
        assertEquals(listOf("f2"), state.queueFlow.value.map { it.id })
    }
}
