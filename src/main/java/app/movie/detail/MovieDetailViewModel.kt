/*
 * Holds the use cases and the screen state that the extension functions in this package read and
 * write; each MutableStateFlow is exposed to the UI through a read-only StateFlow.
 */
package app.movie.detail

import app.movie.model.ItemMovieDetail
import app.movie.model.Playlist
import app.movie.model.Season
import app.ui.base.BaseViewModel
import app.ui.base.SingleUseValue
import app.usecase.GetCurrentUserUseCase
import app.usecase.GetEpisodeListUseCase
import app.usecase.GetMovieDetailUseCase
import app.usecase.GetMovieListUseCase
import app.usecase.GetUserProfileUseCase
import app.usecase.MovieListUseCase
import app.usecase.MovieStatusUseCase
import app.usecase.UpdateUserUseCase
import app.usecase.UserSettingUseCase
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MovieDetailViewModel(
    val getMovieDetailUseCase: GetMovieDetailUseCase,
    val getEpisodeListUseCase: GetEpisodeListUseCase,
    val getCastOfMovieUseCase: GetMovieListUseCase,
    val getRelateMovieUseCase: MovieListUseCase,
    val getMovieStatusUserCase: MovieStatusUseCase,
    val updateFavoriteUseCase: UserSettingUseCase,
    val getLocalUserUseCase: GetCurrentUserUseCase,
    val updatePlaylistUseCase: UpdateUserUseCase,
    val updateUserInfoUseCase: GetUserProfileUseCase
) : BaseViewModel() {
    /**
     * Set by loadMovieDetail for series: the chosen season and the full season list, which is
     * empty when the episode request failed.
     */
    var currentEpisode: Season? = null
    var episodeList: List<Season>? = null
    val itemsState = MutableStateFlow<List<ItemMovieDetail>>(emptyList())
    val itemsFlow = itemsState.asStateFlow()
    val movieState = MutableStateFlow<Movie>(Movie())
    val movieFlow = movieState.asStateFlow()
    /**
     * Starts as INIT; the login check replaces it with FAVORITE or REQUIRE_LOGIN wrapped in
     * SingleUseValue.
     */
    val eventState = MutableStateFlow<SingleUseValue<PendingAction>>(SingleUseValue(PendingAction.INIT))
    val eventFlow = eventState.asStateFlow()
    /**
     * Filled from the current user's playlists by loadMovieDetail, and left empty when no user is
     * found.
     */
    val playlists = MutableStateFlow<List<Playlist>>(listOf())
    // The motion layout's progress, kept across view re-creation (the screen reads and writes it).
    var progress = 0f
}
