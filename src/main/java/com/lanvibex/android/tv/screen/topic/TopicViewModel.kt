/*
 * Loads a filtered, paged movie list for a topic screen and exposes it as StateFlows. getData
 * resolves the topic and genre, then fetches the filter groups once. That fetch folds any preset
 * movie, subtitle and order types into the shared params map and starts the first page request
 * through filter. Picking an option through reFilter rewrites params and reloads page one, while
 * loadMoreMovie appends later pages. Both request paths share the page, isLoading and hasMore
 * fields, and banners are spliced in at index 12 whenever the server reports more pages.
 */
package com.lanvibex.android.tv.screen.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.model.Topic
import dagger.hilt.android.lifecycle.HiltViewModel
import data.FilterGroup
import data.FilterOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TopicViewModel @Inject constructor(
        applicationInfo: ApplicationInfo,
        private val filterUseCase: GetFilterUseCase,
        private val movieUseCase: GetMovieUseCase
) : BaseViewModel(applicationInfo) {

    private var topic: Topic? = null
    private var genre: Genre? = null

    /**
     * Last page requested; filter resets it to 1 and loadMoreMovie advances it, rolling it back on
     * failure.
     */
    private var page = 1
    private var isLoading = false
    private var hasMore = true
    /**
     * Query parameters sent with every movie request, keyed by filter group key; a value may be
     * null when a preselected option carries none.
     */
    private val params = HashMap<String, String?>()

    private var movieType = MovieType.NONE
    private var orderType = OrderType.NONE
    private var subtitleType = SubtitleType.NONE

    val filterGroups = MutableStateFlow<List<FilterGroup>>(emptyList())
    val movies = MutableStateFlow<List<Movie>>(emptyList())
    val topics = MutableLiveData<List<Topic>>()

    /**
     * A null argument falls back to NONE, which leaves the matching filter group visible and
     * unset.
     */
    fun getData(topicId: String?, genreId: String?, movieType: MovieType?, subtitleType: SubtitleType?, orderType: OrderType?) {
        this.movieType = movieType ?: MovieType.NONE
        this.subtitleType = subtitleType ?: SubtitleType.NONE
        this.orderType = orderType ?: OrderType.NONE
        getTopic(topicId)
        getGenre(genreId)

        // Loading the filter groups triggers the first movie request
        getFilterGroup(this@TopicViewModel.movieType, this@TopicViewModel.subtitleType, this@TopicViewModel.orderType)
    }

    private fun getTopic(topicId: String?) {
        topic = FilterUtils.getTopic(topicId)
    }

    private fun getGenre(genreId: String?) {
        genre = FilterUtils.getGenre(genreId)
    }

    fun filter(isChange: Boolean) {
        ApiConstants.setFilterChange(isChange)
        viewModelScope.launch(errorHandler) {
            // Placeholder items are shown while the first page loads
            movies.value = List(14) { Movie().apply { placeholder = true } }
            // Page one is requested explicitly, so previously loaded pages are replaced and page
            // is reset to match.
            page = 1
            val response = movieUseCase(params, topic?.value, genre?.value, 1)
            if (response.isSuccess) {
                val result = response.getOrThrow()
                val movies = result.movies.toMutableList()
                hasMore = result.hasMore
                // Banners are added only when another page exists.
                if (hasMore) {
                    insertBanners(movies)
                }
                this@TopicViewModel.movies.value = movies
            }
            response.exceptionOrNull()?.let {
                handleError(it)
            }
        }
    }

    private fun insertBanners(movies: MutableList<Movie>) {
        // Each listed order type inserts one banner at index 12, after the first twelve movies;
        // any other order type adds nothing.
        when(this@TopicViewModel.orderType) {
            OrderType.TOP_VIEW_DAY -> {
                movies.add(12, topScanTextBanner(listOf("--.jpg", "-.jpg", ".jpg")))
            }
            OrderType.TOP_VIEW_WEEK -> {
                movies.add(12, topScanTextBanner(listOf(".jpg")))
            }
            OrderType.TOP_VIEW_MONTH -> {
                movies.add(12, topScanTextBanner(listOf("..jpg")))
            }
            OrderType.TOP_VIEW_ALL -> {
                movies.add(12, topScanTextBanner(listOf("...jpg")))
            }
            OrderType.IS_PLEX->{
                movies.add(12, getPlexTextBanner())
            }
            else -> {}
        }
    }

    /**
     * groupId indexes the current filter group list and position indexes that group's options; an
     * out-of-range value returns without any change.
     */
    fun reFilter(position: Int, groupId: Int) {
        val filterGroups = filterGroups.value
        if (filterGroups.isEmpty()) return

        val group = filterGroups.getOrNull(groupId) ?: return
        val option = group.options?.getOrNull(position) ?: return
        filter(group, option)
    }

    private fun filter(group: FilterGroup, option: FilterOption) {
        // Selection is exclusive within a group: every option is cleared before the chosen one is
        // marked.
        for (o in group.options ?: emptyList()) {
            o.selected = false
        }
        option.selected = true

        viewModelScope.launch(errorHandler) {
            // A null option value is sent as an empty string.
            params[group.key] = option.value ?: ""
            filter(true)
        }
    }

    private fun getFilterGroup(movieType: MovieType, subtitleType: SubtitleType, orderType: OrderType) {
        viewModelScope.launch(errorHandler) {
            // Groups load only once, so a repeated getData neither refetches them nor starts a new
            // movie request.
            if (filterGroups.value.isNotEmpty()) return@launch

            val filterGroupsResult = filterUseCase()
            if (filterGroupsResult.isSuccess) {
                val groups = filterGroupsResult.getOrThrow().toMutableList()
                // Preset filters are applied directly and their groups are hidden
                if (movieType != MovieType.NONE) {
                    // Type and play_type are sent as the enum ordinal and order as the lowercased
                    // enum name, for example TOP_VIEW_WEEK becomes top_view_week. Each preset
                    // group is then removed from the visible list.
                    params["type"] = movieType.ordinal.toString()
                    groups.removeAll { it.key == "type" }
                }
                if (subtitleType != SubtitleType.NONE) {
                    params["play_type"] = subtitleType.ordinal.toString()
                    groups.removeAll { it.key == "play_type" }
                }
                if (orderType != OrderType.NONE) {
                    params["order"] = orderType.name.lowercase()
                    groups.removeAll { it.key == "order" }
                }
                // Options already flagged as selected in the response seed params for their group.
                groups.forEach { group ->
                    group.options?.forEach {
                        if (it.selected == true) {
                            params[group.key] = it.value
                        }
                    }
                }
                filterGroups.value = groups
                filter(false)
            }

            filterGroupsResult.exceptionOrNull()?.let {
                handleError(it)
            }
        }
    }

    fun loadMoreMovie(movieSize: Int) {
        viewModelScope.launch(errorHandler) {
            if (isLoading) return@launch
            // Skips the request while the list still holds at least 20 items beyond movieSize; for
            // example, a size of 60 and a movieSize of 35 gives 25, so nothing loads.
            if (movies.value.size - movieSize >= 20) return@launch
            if (!hasMore) return@launch

            isLoading = true

            val response = try {
                // page is incremented before the call and isLoading is cleared in finally, so a
                // thrown exception cannot leave loading stuck.
                movieUseCase(params, topic?.value, genre?.value, ++page)
            } finally {
                isLoading = false
            }
            if (response.isSuccess) {
                val result = response.getOrThrow()
                val movies = movies.value.toMutableList()
                // Entries with id -1 are dropped before the new page is appended, then banners are
                // inserted again at index 12 of the merged list.
                movies.removeAll { it.id == -1 }
                movies.addAll(result.movies)
                hasMore = result.hasMore
                if (hasMore) {
                    insertBanners(movies)
                }
                this@TopicViewModel.movies.value = movies
                isLoading = false
            }

            response.exceptionOrNull()?.let {
                // Rolling page back makes the next attempt request the same page again; for
                // example, a failed request for page 3 leaves page at 2.
                page--
                handleError(it)
            }
        }
    }
}
