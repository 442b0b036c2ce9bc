package app.movie.detail

import app.error.SilentException
import app.movie.model.ItemMovieDetail
import app.movie.model.ItemType
import app.movie.model.MovieStatus
import app.movie.model.SeasonsWithStatus
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Shows a placeholder, then loads detail, episodes, cast and related movies concurrently. If a
 * movie is already loaded, only its status is refreshed.
 */
fun MovieDetailViewModel.loadMovieDetail(
    movie: Movie
): Job = launchWithBlock(interceptError = false) {
    val movieType = movie.type
    getLocalUserUseCase().onSuccess { user ->
        playlists.value = user.playlists
    }
    // A non-empty id means the detail is already shown, so the item list is kept.
    if (movieState.value.id.isNotEmpty()) {
        refreshMovieStatus(checkLogin = false)
    } else {
        // People pages get the cast-shaped placeholder, so the skeleton matches the final layout.
        val type =
            if (movieType == MovieType.PEOPLE) ItemType.PLACEHOLDER_CAST
            else ItemType.PLACEHOLDER
        itemsState.value = listOf(
            ItemMovieDetail(
                type = type,
                movie = Movie()
            )
        )
        // All four requests start before any is awaited, so they run in parallel.
        val deferredMovieDetail = async { getMovieDetailUseCase(movie.id) }
        val deferredMovieStatus = async {
            // Only series fetch seasons. For other types this yields null.
            when (movieType) {
                MovieType.SERIES -> getEpisodeListUseCase(movie)
                else -> null
            }
        }
        val deferredCastOfMovie = async { getCastOfMovieUseCase(movie) }
        val deferredRelateMovies = async { getRelateMovieUseCase(movie) }
        var movieStatus: MovieStatus? = null
        val episodes = if (movieType == MovieType.SERIES) {
            val seasons = deferredMovieStatus.await() as SeasonsWithStatus?
            movieStatus = seasons?.status
            episodeList = seasons?.seasons ?: emptyList()
            // Falls back to the first season when none matches the saved one
            val _currentEpisode =
                episodeList?.find { it.seasonNumber == movieStatus?.seasonNumber }
                    ?: episodeList?.firstOrNull()
            currentEpisode = _currentEpisode
            currentEpisode?.episodes
        } else null
        // Non-series, or series whose seasons gave no status, fetch the status separately. A
        // failure leaves it null.
        if (movieStatus == null) {
            movieStatus = getMovieStatusUserCase(movie.id).getOrNull()
        }
        val movieDetail = deferredMovieDetail.await().getOrNull()
        if (movieDetail != null) {
            movieDetail.casts = movieDetail.casts
            // The rating fields carry the saved season and episode numbers. progress and
            // userRating carry duration and time, and default to 0.
            movieDetail.imdbRating = movieStatus?.seasonNumber
            movieDetail.tmdbRating = movieStatus?.episodeNumber
            movieDetail.progress = movieStatus?.duration ?: 0f
            movieDetail.userRating = movieStatus?.time ?: 0f
            movieDetail.isFavorite = movieStatus?.isFavorite == true
            movieState.value = movieDetail
        }

        val casts = (deferredCastOfMovie.await() as List<Movie>?) ?: emptyList()
        val relates = (deferredRelateMovies.await() as List<Movie>?) ?: emptyList()
        val otherItems = mutableListOf<ItemMovieDetail>()
        // Sections are added in the order episodes, cast, related, each only when non-empty.
        if (!episodes.isNullOrEmpty()) {
            otherItems.add(
                ItemMovieDetail(
                    type = ItemType.EPISODE,
                    movie = movieDetail ?: movie,
                    season = currentEpisode
                )
            )
        }
        if (casts.isNotEmpty()) {
            otherItems.add(
                ItemMovieDetail(
                    type = ItemType.CAST,
                    movie = movieDetail ?: movie,
                    casts = casts
                )
            )
        }
        if (relates.isNotEmpty()) {
            otherItems.add(
                ItemMovieDetail(
                    type = ItemType.RELATE,
                    movie = movieDetail ?: movie,
                    relateMovies = relates
                )
            )
        }
        // If the detail fails to load, the placeholder stays instead of an empty list.
        if (movieDetail != null) {
            itemsState.value = otherItems
        }
    }
}

/**
 * Reapplies the user's saved status to the currently shown movie.
 */
fun MovieDetailViewModel.refreshMovieStatus(
    checkLogin: Boolean
): Job = launchWithBlock(false) {
    // With checkLogin, nothing happens without a local user or a loaded movie.
    if (checkLogin && getLocalUserUseCase().isFailure) return@launchWithBlock
    if (checkLogin && movieFlow.value.id.isBlank()) return@launchWithBlock
    val movie = movieState.value
    val result = getMovieStatusUserCase(movie.id)
    result.onSuccess { status ->
        movieState.value = movie.copy(
            imdbRating = status.seasonNumber,
            tmdbRating = status.episodeNumber,
            userRating = status.time ?: 0f,
            progress = status.duration ?: 0f
        )
    }
    val error = result.exceptionOrNull()
    // SilentException is not reported to the user
    if (error != null && error !is SilentException) {
        handleError(error)
    }
}
