/*
 * Holds the favourite movies and people as state flows that the fragment's collectors observe, and
 * loads page 1 of both concurrently when created. It also keeps the paging state that the LoadMore
 * tasks read and update: page numbers, hasMore flags and one loading flag. The movie list starts
 * as flagged placeholders until its first page arrives.
 */
package app.favorites

import app.ui.base.BaseViewModel
import app.usecase.GetFavoriteCastsUseCase
import app.usecase.GetFavoriteMoviesUseCase
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val getListFavoriteUseCase: GetFavoriteMoviesUseCase,
    val getListFavoriteCastUseCase: GetFavoriteCastsUseCase
) : BaseViewModel() {

    /**
     * The LoadMore tasks assign a new list here rather than changing the current one.
     */
    val moviesState: MutableStateFlow<List<Movie>>
    val moviesFlow: StateFlow<List<Movie>>

    // The favourite people, which CastAdapter binds as Cast.
    val castState: MutableStateFlow<List<Cast>>
    val castFlow: StateFlow<List<Cast>>

    /**
     * Each page response overwrites these flags; once a flag is false, its LoadMore task returns
     * without a request.
     */
    var hasMoreMovies = true
    var hasMoreCast = true
    /** The movies' and the people's last pages; each load task increments its own before requesting. */
    var pageNumber = 1
    var castPageNumber = 1
    /**
     * One flag serves both lists, so a movie load in progress also blocks a cast load, and the
     * reverse.
     */
    var isLoading = false
    var contentType = DetailTab.MOVIE

    init {
        // Fourteen flagged placeholder movies show until page 1 replaces them.
        moviesState = MutableStateFlow(ArrayList<Movie>(14).apply {
            for (i in 0 until 14) {
                add(Movie().also { m ->
                    m.isFlagged = true
                })
            }
        })

        moviesFlow = moviesState.asStateFlow()

        castState = MutableStateFlow(listOf())
        castFlow = castState.asStateFlow()
        launchWithBlock(false) {
            // Both first pages are requested at once; the block waits for both to finish.
            val moviesJob = async {
                getListFavoriteUseCase.getFavoriteMovies(1).also {
                    it.getOrNull()?.let { response ->
                        moviesState.value = response.data as List<Movie>
                        hasMoreMovies = response.hasMore
                    }
                    it.exceptionOrNull()?.let { throwable ->
                        handleError(throwable)
                    }
                }
            }
            val castJob = async {
                getListFavoriteCastUseCase.getFavoriteCasts(1).also {
                    it.getOrNull()?.let { response ->
                        castState.value = response.data as List<Cast>
                        hasMoreCast = response.hasMore
                    }
                    it.exceptionOrNull()?.let { throwable ->
                        handleError(throwable)
                    }
                }
            }
            moviesJob.await()
            castJob.await()
        }
    }

    companion object {
        /**
         * Row length for padding: while more movie pages remain, the list is filled to a multiple
         * of 7.
         */
        const val FAVT_CAST = 7
    }
}
