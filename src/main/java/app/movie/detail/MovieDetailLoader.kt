/*
 * Fills the detail screen's state. loadMovieDetail fetches the detail, episodes, cast, related
 * titles and watch status in parallel, then publishes the movie to movieState and the rows to
 * itemsState. refreshMovieStatus re-reads only the status and copies it onto the current
 * movieState value. Once movieState holds a movie id, loadMovieDetail calls it instead of doing a
 * full load.
 */
package app.movie.detail

import app.net.error.NotLoggedInError
import app.movie.model.ItemMovieDetail
import app.movie.model.ItemType
import app.movie.model.MovieStatus
import app.movie.model.Playlist
import app.movie.model.Season
import app.movie.model.SeasonsWithStatus
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

fun MovieDetailViewModel.loadMovieDetail(
    movie: Movie
): Job = launchWithBlock(false) {
    val movieType = movie.type
    getLocalUserUseCase.getCurrentUser().onSuccess { user ->
        if (user != null) playlists.value = user.playlists as List<Playlist>
    }
    // A non-empty id means a detail was already published, so only the status is re-read;
    // checkLogin false skips the user and id checks.
    if (movieState.value.id.isNotEmpty()) {
        refreshMovieStatus(checkLogin = false)
    } else {
        val type =
            if (movieType == MovieType.NONE) ItemType.PLACEHOLDER_CAST
            else ItemType.PLACEHOLDER
        // This placeholder row is shown until the detail arrives; a movie of type NONE gets the
        // cast placeholder.
        itemsState.value = listOf(
            ItemMovieDetail(type, Movie(), null, null, null, 28)
        )
        // All four requests start at once; the episode request yields null for any type but
        // TV_SERIES.
        val deferredMovieDetail = async { getMovieDetailUseCase.getMovieDetail(movie.id) }
        val deferredMovieStatus = async {
            when (movieType) {
                MovieType.TV_SERIES -> getEpisodeListUseCase.getEpisodes(movie.id, movieType).getOrNull()
                else -> null
            }
        }
        val deferredCastOfMovie = async { getCastOfMovieUseCase.getMovies(movie.id).getOrNull() }
        // The related titles share a genre; the genre ids are in the movie's countries field.
        val deferredRelateMovies = async { getRelateMovieUseCase.getMovies(movie.countries.orEmpty()).getOrNull() }
        var movieStatus: MovieStatus? = null
        // For a series the status comes with the episode list, and the current season is the one
        // matching its seasonNumber, so a saved season 2 picks the season-2 entry.
        val episodes = if (movieType == MovieType.TV_SERIES) {
            val seasons = deferredMovieStatus.await() as SeasonsWithStatus?
            movieStatus = seasons?.status
            episodeList = (seasons?.seasons as List<Season>?) ?: emptyList()
            // Falls back to the first season when none matches the saved one
            val _currentEpisode =
                episodeList?.find { it.seasonNumber == movieStatus?.seasonNumber }
                    ?: episodeList?.firstOrNull()
            currentEpisode = _currentEpisode
            currentEpisode?.episodes
        } else null
        // Movies, and series whose episode response had no status, fetch the status separately.
        if (movieStatus == null) {
            movieStatus = getMovieStatusUserCase.getMovieStatus(movie.id).getOrNull()
        }
        // On failure movieState is left unchanged and, at the end, the placeholder row stays.
        val movieDetail = deferredMovieDetail.await().getOrNull()
        if (movieDetail != null) {
            movieDetail.casts = movieDetail.casts
            movieDetail.imdbRating = movieStatus?.seasonNumber
            movieDetail.tmdbRating = movieStatus?.episodeNumber
            movieDetail.progress = movieStatus?.duration ?: 0f
            movieDetail.userRating = movieStatus?.time ?: 0f
            // MovieFavoriteCollector flips the favourite flag.
            movieDetail.isFavorite = movieStatus?.isFavorite == true
            movieState.value = movieDetail
        }

        val casts = deferredCastOfMovie.await() ?: emptyList()
        val relates = deferredRelateMovies.await() ?: emptyList()
        // Rows are added in the order episodes, cast, related, each only when its list is
        // non-empty.
        val otherItems = mutableListOf<ItemMovieDetail>()
        if (!episodes.isNullOrEmpty()) {
            otherItems.add(
                ItemMovieDetail(ItemType.EPISODE, movieDetail ?: movie, currentEpisode, null, null, 24)
            )
        }
        if (casts.isNotEmpty()) {
            otherItems.add(
                ItemMovieDetail(ItemType.CAST, movieDetail ?: movie, null, casts, null, 20)
            )
        }
        if (relates.isNotEmpty()) {
            otherItems.add(
                ItemMovieDetail(ItemType.RELATE, movieDetail ?: movie, null, null, relates, 12)
            )
        }
        // Without a detail the rows are not published, while a failed cast or related request
        // alone only drops its own row.
        if (movieDetail != null) {
            itemsState.value = otherItems
        }
    }
}

fun MovieDetailViewModel.refreshMovieStatus(
    checkLogin: Boolean
): Job = launchWithBlock(false) {
    // With checkLogin, a failed user lookup or a blank movie id stops the refresh; a successful
    // lookup that returns no user still continues.
    if (checkLogin && getLocalUserUseCase.getCurrentUser().isFailure) return@launchWithBlock
    if (checkLogin && movieFlow.value.id.isBlank()) return@launchWithBlock
    val movie = movieState.value
    val result = getMovieStatusUserCase.getMovieStatus(movie.id)
    // The copy keeps the loaded detail and replaces only the status-derived fields, with time and
    // duration defaulting to 0f.
    result.onSuccess { status ->
        movieState.value = movie.copy(
            imdbRating = status.seasonNumber,
            tmdbRating = status.episodeNumber,
            userRating = status.time ?: 0f,
            progress = status.duration ?: 0f,
            isFavorite = status.isFavorite == true
        )
    }
    val error = result.exceptionOrNull()
    // NotLoggedInError is not reported to the user
    if (error != null && error !is NotLoggedInError) {
        handleError(error)
    }
}
