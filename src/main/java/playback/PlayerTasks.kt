package playback

import app.history.PlayerViewModel
import app.movie.model.Episode
import app.movie.model.EpisodeType
import app.movie.model.Season
import app.movie.model.SourceSeason
import com.lanvibex.android.common.MovieType
import kotlinx.coroutines.CoroutineScope
import model.CaptionTrack

/*
 * The player view model's tasks that PlayerActivity launches (launchWithBlock): loading what to
 * play, choosing a caption, saving the position.
 */

/** The seasons of [movieId] from the server (a movie has one, holding its single episode). */
private suspend fun PlayerViewModel.seasonsOf(movieId: String, type: MovieType): List<Season> =
    getEpisodeListUseCase!!.getEpisodes(movieId, type).getOrThrow()
        .seasons.let { it as? List<*> }.orEmpty().filterIsInstance<Season>()

/** Plays a movie: its one episode, from [startPosition] (ms). */
fun LoadMovieTask(viewModel: PlayerViewModel, movieId: String, startPosition: Long): suspend CoroutineScope.() -> Unit = {
    val episode = viewModel.seasonsOf(movieId, MovieType.MOVIE)
        .flatMap { it.episodes.orEmpty() }.filterIsInstance<Episode>().firstOrNull()
    if (episode != null) {
        viewModel.playEpisode(null, episode, startPosition)
    }
}

/**
 * Plays episode [episodeId] of a series (found by id, else by its season and episode numbers) from
 * [startPosition] (ms), with the source of [episodeType] when the episode has one.
 */
fun LoadEpisodesTask(
    viewModel: PlayerViewModel,
    episodeTypes: List<EpisodeType>?,
    movieId: String,
    episodeId: String?,
    seasonNumber: Float?,
    episodeNumber: Float?,
    startPosition: Long,
    episodeType: Int?,
): suspend CoroutineScope.() -> Unit = {
    val seasons = viewModel.seasonsOf(movieId, MovieType.TV_SERIES)
    viewModel.seasons = seasons
    fun episodesOf(season: Season) = season.episodes.orEmpty().filterIsInstance<Episode>()
    val season = seasons.firstOrNull { s -> episodesOf(s).any { it.id == episodeId } }
        ?: seasons.firstOrNull { it.seasonNumber == seasonNumber }
        ?: seasons.firstOrNull()
    if (season != null) {
        val episodes = episodesOf(season)
        val episode = episodes.firstOrNull { it.id == episodeId }
            ?: episodes.firstOrNull { it.episodeNumber == episodeNumber }
            ?: episodes.firstOrNull()
        if (episode != null) {
            // The chosen version (subtitled, dubbed...) is the selected type of the detail's sources.
            val type = episodeType ?: episodeTypes?.firstOrNull { it.isSelected }?.type
            viewModel.playEpisode(season, episode, startPosition).join()
            if (type != null) viewModel.selectSource(type)
        }
    }
}

/** Makes [caption] the primary subtitle; the screen plays the source again with it. */
fun SelectCaptionTask(viewModel: PlayerViewModel, caption: CaptionTrack): suspend CoroutineScope.() -> Unit = {
    viewModel.selectCaption(caption)
}

/** Keeps [position] as where the current episode starts again (the screen's retry and resume). */
fun SavePositionTask(viewModel: PlayerViewModel, position: Long, duration: Long): suspend CoroutineScope.() -> Unit = {
    if (duration > 0L) viewModel.startPositionMs = position
}

/** Sends the position to the server's continue-watching list. */
fun SaveProgressTask(viewModel: PlayerViewModel, position: Long, duration: Long): suspend CoroutineScope.() -> Unit = {
    viewModel.saveProgress(position, duration)
}
