/*
 * Holds the favorite movies and favorite cast as two paged lists in state flows, one per
 * FavoriteTab. On creation it fetches page 1 of both lists at the same time. Later, loadMoreMovie
 * and loadMoreCast fetch the next page once the caller's index comes within 20 items of the list's
 * end. Both loaders share one loading flag, so at most one load-more request runs at a time across
 * both tabs. On failure, each loader rolls back its page counter so the same page is requested
 * again next time.
 */
package com.lanvibex.android.tv.screen.manageProfile.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.usecase.GetListFavoriteCastUseCase
import com.lanvibex.android.domain.usecase.GetListFavoriteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val getListFavoriteUseCase: GetListFavoriteUseCase,
    private val getListFavoriteCastUseCase: GetListFavoriteCastUseCase,
) : ViewModel() {

    enum class FavoriteTab {
        MOVIE, CAST,
    }


    /**
     * The tail of this list may hold placeholder movies; they are stripped before each new page is
     * appended.
     */
    val movieList = MutableStateFlow<List<Movie>>(emptyList())
    val castList = MutableStateFlow<List<Movie>>(emptyList())

    /**
     * Shared by both loaders; the init fetches do not set it.
     */
    private var loading = false
    private var movieHasMore = false
    private var castHasMore = false
    /**
     * Starts at 1 because init has already loaded page 1; the loaders pre-increment before
     * requesting.
     */
    private var page = 1
    private var castPage = 1

    init {
        viewModelScope.launch {
            val favoriteMovieJob = async {
                getListFavoriteUseCase.invoke(1)
                    .onSuccess { result ->
                        movieList.value = result.items
                        movieHasMore = result.hasMore
                    }
                    .onFailure { e ->
                        handleError(e)
                    }
            }
            val favoriteCastJob = async {
                getListFavoriteCastUseCase.invoke(1)
                    .onSuccess { result ->
                        castList.value = result.items
                        castHasMore = result.hasMore
                    }
                    .onFailure { e ->
                        handleError(e)
                    }
            }

            // Both jobs handle their own failures, so these awaits only hold the coroutine until
            // both requests finish.
            favoriteMovieJob.await()
            favoriteCastJob.await()
        }
    }

    fun loadMoreMovie(nextItem: Int) {
        viewModelScope.launch {
            if (loading) return@launch
            // With 40 items, nextItem 15 leaves 25 ahead and skips, while nextItem 25 leaves 15
            // and loads.
            if (movieList.value.size - nextItem >= 20) return@launch
            if (!movieHasMore) return@launch

            loading = true
            // Incremented before the request; onFailure decrements it so the next attempt asks for
            // the same page.
            val nextPage = ++page
            getListFavoriteUseCase.invoke(nextPage)
                .onSuccess { output ->
                    movieList.value = movieList.value.toMutableList().apply {
                        // Old placeholders are removed so the new items directly follow the real
                        // ones.
                        removeAll {
                            it.isPlaceholder
                        }
                        addAll(output.items)
                        // Placeholder items pad the list up to a multiple of 7 while more pages remain.
                        if(output.hasMore) {
                            add(Movie().apply {
                                isPlaceholder = true
                            })
                            // At least one placeholder is always added; for example, 30 real items
                            // plus 1 placeholder makes 31, which is padded to 35.
                            while(size % 7 != 0) {
                                add(Movie().apply {
                                    isPlaceholder = true
                                })
                            }
                        }
                    }
                    movieHasMore = output.hasMore
                    loading = false
                }
                .onFailure { e ->
                    page--
                    loading = false
                    handleError(e)
                }
        }
    }

    fun loadMoreCast(nextItem: Int) {
        viewModelScope.launch {
            if (loading) return@launch
            if (castList.value.size - nextItem >= 20) return@launch
            if (!castHasMore) return@launch

            loading = true
            // Same paging scheme as movies, but the cast list gets no placeholders.
            val nextPage = ++castPage
            getListFavoriteCastUseCase.invoke(nextPage)
                .onSuccess { output ->
                    castList.value = castList.value.toMutableList().apply {
                        addAll(output.items)
                    }
                    castHasMore = output.hasMore
                    loading = false
                }
                .onFailure { e ->
                    castPage--
                    loading = false
                    handleError(e)
                }
        }
    }

    private suspend fun handleError(e: Throwable) {

    }
}
