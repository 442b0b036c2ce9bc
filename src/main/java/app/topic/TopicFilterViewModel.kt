/*
 * Holds the topic screen's paging state: the params map filled by applyFilters, the page counters
 * that loadMore uses, and a movie list that starts as 14 placeholders. The list is padded with
 * placeholders whenever more pages exist. refresh reloads page 1 and cancels any earlier load.
 */
package app.topic

import app.movie.model.FilterGroup
import app.ui.base.BaseViewModel
import app.usecase.GetSettingsUseCase
import app.usecase.MovieFilterUseCase
import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.model.Topic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopicFilterViewModel(
    val filterUseCase: MovieFilterUseCase, val getFilterGroupUseCase: GetSettingsUseCase
) : BaseViewModel() {
    var topic: Topic? = null
    var genre: Genre? = null

    private var job: Job? = null
    var page = 1
    var loadingMore = false
    var hasMore = true
    var minRating = 0f
    /**
     * This is the shared query map: applyFilters writes its keys, and every filterMovies call
     * reads them.
     */
    val params = hashMapOf<String, String>()

    /**
     * Fourteen flagged placeholders, indices 0..13, are shown before the first page arrives.
     */
    val _movies = MutableStateFlow<List<Movie>>(arrayListOf<Movie>().apply {
        for (i in 0..13) {
            add(Movie().also { it.isFlagged = true })
        }
    })
    val movies = _movies.asStateFlow()

    val _filterGroups = MutableStateFlow<List<FilterGroup>>(emptyList())
    val filterGroups = _filterGroups.asStateFlow()

    // Appends a placeholder and pads the list to a multiple of 7 items.
    fun padWithPlaceholders(list: MutableList<Movie>) {
        list.add(Movie().also { it.isFlagged = true })
        // For example, 23 movies plus one placeholder make 24, and three more bring the list to
        // 28.
        while (list.size % 7 != 0) {
            list.add(Movie().also { it.isFlagged = true })
        }
    }

    fun refresh(fromFilter: Boolean) {
        // Without a filter change, a reload happens only when the list ends in a placeholder, so a
        // fully loaded list stays as it is.
        if (!fromFilter && _movies.value.lastOrNull()?.isFlagged != true) {
            return
        }
        page = 1
        job?.cancel()
        job = launchWithBlock(false) {
            _movies.value = arrayListOf<Movie>().apply {
                for (i in 0..13) {
                    add(Movie().also { it.isFlagged = true })
                }
            }
            filterUseCase.filterMovies(
                params, topic?.id.orEmpty(), genre?.slug.orEmpty(), 1
            ).onSuccess {
                // A null result leaves the 14 placeholders in place, and hasMore is left
                // unchanged.
                if (it == null) return@onSuccess
                val movies = it.data.filterIsInstance<Movie>().toMutableList()
                if (it.hasMore) {
                    padWithPlaceholders(movies)
                }
                hasMore = it.hasMore
                _movies.value = movies
            }.onFailure {
                handleError(it)
            }
        }
    }
}
