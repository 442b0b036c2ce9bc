package app.search

import app.search.ui.initialLoad
import app.ui.base.BaseViewModel
import app.usecase.CastSearchUseCase
import app.usecase.HomeListUseCase
import app.usecase.SearchMovieUseCase
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The search screen's results: movies and people found for the query, paged, and the home
 * topics shown before a search. The searches and page loads are the extension functions in
 * app.search.ui (debouncedSearch, sortedPageLoad, pageLoad, initialLoad).
 */
class SearchViewModel(
    val searchMovieUseCase: SearchMovieUseCase,
    val castSearchUseCase: CastSearchUseCase,
    val homeListUseCase: HomeListUseCase
) : BaseViewModel() {

    val movies = MutableStateFlow<List<Movie>>(emptyList())
    val casts = MutableStateFlow<List<Cast>>(emptyList())
    val home = MutableStateFlow<List<Topic>>(emptyList())

    /** The movie list, which SearchTextWatcher fills with placeholders while a search runs. */
    val searchResults: MutableStateFlow<List<Movie>> get() = movies
    val movieResults: StateFlow<List<Movie>> get() = movies
    val castResults: StateFlow<List<Cast>> get() = casts

    /** Whether the movies and the people have further pages. */
    var hasMore = false
    var hasMoreCasts = false
    /** The movies' and the people's last pages; a new query resets both to 1. */
    var pageNumber = 1
    var castPageNumber = 1
    var isLoadingMovies = false
    var isLoadingCasts = false

    /** The pending debounced search, cancelled when the query changes again. */
    var suggestionJob: Job? = null

    init {
        launchWithBlock(false) {
            initialLoad()
        }
    }

    fun launchJob(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        launchWithBlock(showLoading, block)

    /**
     * Pads the movie list with placeholders (flagged movies) to a full row while more pages
     * exist, so the grid shows filler where the next page will go. The page loads drop them
     * again before appending real results.
     */
    fun prefetch(list: MutableList<Movie>) {
        list.add(placeholder())
        while (list.size % ROW_SIZE != 0) {
            list.add(placeholder())
        }
    }

    private fun placeholder() = Movie().also { it.isFlagged = true }

    companion object {
        /** Movies per grid row. */
        const val ROW_SIZE = 5
    }
}
