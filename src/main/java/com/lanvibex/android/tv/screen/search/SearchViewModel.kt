/*
 * Holds the search screen's state: the query text, paged movie and cast results, suggested movies
 * and saved keywords. The private search waits half a second, resets both page counters, then runs
 * the page-1 movie and cast requests at the same time and replaces both lists. The two loadMore
 * functions append the next page once the caller's index nears the end of the current list. Each
 * list has its own loading flag and hasMore flag, and a failed load rolls its page counter back
 * before the error goes to handleError.
 */
package com.lanvibex.android.tv.screen.search

import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.usecase.GetSuggestedMoviesUseCase
import com.lanvibex.android.domain.usecase.SearchCastsUseCase
import com.lanvibex.android.domain.usecase.SearchMoviesUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val searchMovies: SearchMoviesUseCase,
    private val searchCasts: SearchCastsUseCase,
    private val getSuggestedMovies: GetSuggestedMoviesUseCase,
    private val preferenceManager: TVPreferenceManager,
) : BaseViewModel() {
    val query = MutableStateFlow("")

    val movies = MutableStateFlow<List<MediaData>>(emptyList())

    val onMovieLoaded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val casts = MutableStateFlow<List<CastModelData>>(emptyList())

    val suggestions = MutableStateFlow<List<MediaData>>(emptyList())

    val savedKeywords = MutableStateFlow(getSearchKeywords())

    var currentResultTab = ResultTab.MOVIE

    var keyboardTab = KeyboardTab.UPPER

    /**
     * Both flags start false, so neither loadMore call fetches anything until a search reports
     * that more pages exist.
     */
    private var hasMore: Boolean = false
    private var hasMoreCasts: Boolean = false

    private var page = 1
    private var castPage = 1
    private var loadingMovies = false
    private var loadingCasts = false


    /**
     * Suggested movies are fetched once, when the view model is created; on failure the list stays
     * empty.
     */
    init {
        viewModelScope.launch {
            getSuggestedMovies().onSuccess {
                suggestions.value = it
            }.onFailure { handleError(it) }
        }
    }

    fun loadMoreCast(indexLoaded: Int, query: String) {
        viewModelScope.launch {
            if (loadingCasts) return@launch
            // A load runs only when the index is within 10 items of the end. With 40 casts, index
            // 25 gives 15 and nothing loads; index 31 gives 9 and the next page is fetched.
            if (casts.value.size - indexLoaded > 10) return@launch
            if (!hasMoreCasts) return@launch
            loadingCasts = true
            // The counter goes up before the request, and the failure branch lowers it again, so a
            // retry asks for the same page.
            val pageNumber = ++castPage
            searchCasts(pageNumber, query).onSuccess {
                casts.value = casts.value.toMutableList().apply {
                    addAll(it.items)
                }
                hasMoreCasts = it.hasMore
                loadingCasts = false
            }.onFailure {
                castPage--
                loadingCasts = false
                handleError(it)
            }
        }
    }

    fun loadMoreMovie(indexLoaded: Int, query: String) {
        viewModelScope.launch {
            if (loadingMovies) return@launch
            // Movies use a wider window of 15 items than casts.
            if (movies.value.size - indexLoaded > 15) return@launch
            if (!hasMore) return@launch
            val pageNumber = ++page
            loadingMovies = true
            searchMovies(pageNumber, query).onSuccess {
                val newData = movies.value.toMutableList().apply {
                    // Items with an empty id are dropped from the current list before the new page
                    // is appended.
                    removeAll { item -> item.id.isEmpty() }
                    addAll(it.items)
                    // filterMovies runs on the merged list only while more pages remain.
                    if (it.hasMore) {
                        filterMovies(this)
                    }
                }
                movies.value = newData
                hasMore = it.hasMore
                loadingMovies = false
            }.onFailure {
                page--
                loadingMovies = false
                handleError(it)
            }
        }
    }

    private suspend fun search(query: String) = coroutineScope<Unit> {
        //debounce
        delay(500)
        // Resetting the counters here means the next loadMore call requests page 2.
        page = 1
        castPage = 1
        val searchMovieJob = async {
            searchMovies(1, query).onSuccess {
                val data = it.items.toMutableList()
                hasMore = it.hasMore
                if (hasMore) {
                    filterMovies(data)
                }
                movies.value = data
            }.onFailure { handleError(it) }
        }

        val searchCastJob = async {
            searchCasts(1, query).onSuccess {
                casts.value = it.items
                hasMoreCasts = it.hasMore
            }.onFailure { handleError(it) }
        }

        // Awaiting both jobs makes search return only after both requests have finished.
        searchMovieJob.await()
        searchCastJob.await()
    }

    enum class KeyboardTab {
        LOWER,
        UPPER,
        SPECIAL
    }

    enum class ResultTab {
        MOVIE,
        CAST
    }
}
