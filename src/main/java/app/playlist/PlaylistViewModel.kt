/*
 * Holds the user's playlists and the selected playlist's movies as two StateFlows. On creation it
 * fetches the current user, publishes the playlists and selects the first. Movies are fetched a
 * page at a time and cached per playlist id, together with a has-more flag and the last page
 * number, so going back to a playlist reuses what was loaded. movePlaylistItem changes the cache
 * and both flows before calling the update use case, and restores them if the call fails.
 */
package app.playlist

import app.movie.model.Playlist
import app.ui.base.BaseViewModel
import app.ui.base.TextIdMessage
// The use cases under the names the tree gives them: the current user (with the playlists), one
// page of a playlist's movies, and the playlist update (ProviderSwitch cases 11, 40 and 38).
import app.usecase.GetCurrentUserUseCase as GetLocalUserUseCase
import app.usecase.UpdateFavoriteUseCase as GetMovieInPlaylistUseCase
import app.usecase.UpdateUserUseCase as UpdatePlaylistUseCase
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlaylistViewModel(
	private val getLocalUserUseCase: GetLocalUserUseCase,
	private val getMovieInPlaylistUseCase: GetMovieInPlaylistUseCase,
	private val updatePlaylistUseCase: UpdatePlaylistUseCase
) : BaseViewModel() {
	

    
    /**
     * Stays empty until the user fetch in init succeeds.
     */
    private val playlistState = MutableStateFlow<List<Playlist>>(emptyList())
	
				val playlistFlow: StateFlow<List<Playlist>> = playlistState.asStateFlow()
    
    /**
     * Set when a load starts, so a response for a playlist that is no longer selected is cached
     * but not shown.
     */
    var currentPlaylist: Playlist? = null
        private set
	
			// Playlist id -> (has more pages, movies loaded so far)
			private val movieCache = HashMap<String, Pair<Boolean, List<Movie>>>()
	
			// Playlist id -> last page loaded; page 1 comes from loadPlaylistItems, so the first
			// loadNextPage asks for page 2.
			private val pageCache = HashMap<String, Int>()
	
			private val moviesState = MutableStateFlow<List<Movie>>(emptyList())
	
				val moviesFlow: StateFlow<List<Movie>> = moviesState.asStateFlow()
	
		/**
		 * Blocks overlapping page requests; it is set before the request and cleared on both
		 * success and failure.
		 */
		private var isLoading = false
	
	init {
        launchWithBlock(false) {
		val result = getLocalUserUseCase.getCurrentUser()
		result.onSuccess { user ->
			// A success carries no user only if the response held none; nothing is shown then.
			if (user == null) return@onSuccess
			val playlists = user.playlists as List<Playlist>
			playlistState.value = playlists
			if (playlists.isNotEmpty()) {
				val firstPlaylist = playlists.first()
				// loadPlaylistItems launches its own block, so init does not wait for the movies.
				loadPlaylistItems(firstPlaylist)
			}
		}
	}
	}
	
	fun loadPlaylistItems(playlist: Playlist) {
		launchWithBlock(false) {
		// Set before the cache check, so a cached playlist also becomes the current one.
		currentPlaylist = playlist
		val key = playlist.id
		// A cache hit makes no request, and the cached list already holds any pages that
		// loadNextPage appended.
		if (movieCache.containsKey(key)) {
			val second = movieCache[key]?.second ?: emptyList()
			moviesState.value = second
			return@launchWithBlock
		}
		
		val result = getMovieInPlaylistUseCase.updateFavorite(1, key)
		result.onSuccess { body ->
			movieCache[playlist.id] = Pair(body.hasMore, body.data as List<Movie>)
			// The result is cached even when another playlist was picked while the request ran.
			if (currentPlaylist?.id == key) moviesState.value = body.data as List<Movie>
		}
		result.onFailure { exception ->
			handleError(exception)
		}
		}
	}
	
	// Requests the next page once fewer than three movies remain after the given position.
	suspend fun loadNextPage(currentIndex: Int) {
		if (isLoading) return
		// For example, with 20 movies, index 18 leaves 2 and loads the next page, while index 17
		// leaves 3 and does nothing.
		val remainingItems = moviesState.value.size - currentIndex
		if (remainingItems < 3) {
			val item = currentPlaylist ?: return
			val key = item.id
			val second = movieCache[key] ?: return
			if (!second.first) return
			isLoading = true
			// With no entry, page 1 counts as loaded, so the calls ask for pages 2, 3 and so on.
			val update = (pageCache[key] ?: 1) + 1
			val result = getMovieInPlaylistUseCase.updateFavorite(update, key)
			result.onSuccess { body ->
				val mutableList = ArrayList(movieCache[item.id]?.second ?: second.second)
				mutableList.addAll(body.data as List<Movie>)
				if (currentPlaylist?.id == item.id) moviesState.value = mutableList
				movieCache[item.id] = Pair(body.hasMore, mutableList)
				pageCache[item.id] = update
				isLoading = false
			}
			result.onFailure { exception ->
				isLoading = false
				handleError(exception)
			}
		}
	}
	
	suspend fun movePlaylistItem(item: String, playlist: String) {
		val oldPlaylists = playlistState.value
		val mutablePlaylists = ArrayList(oldPlaylists)
		val pos = mutablePlaylists.indexOfFirst { it.id == playlist }
		// An unknown playlist id changes nothing and sends no request.
		if (pos < 0) return
		val oldItem = mutablePlaylists[pos]
		
		val current = oldItem.id
		// A copy replaces the entry at the same index, so oldItem and oldPlaylists stay unchanged
		// for the rollback.
		val newPlaylist = Playlist(oldItem.totalMovie, current, oldItem.name)
		val record = movieCache[current]
		val mutableList = ArrayList(record?.second ?: emptyList())
		// A playlist with no cached movies is treated as having no more pages.
		val hasMore = record != null && record.first
		mutableList.removeAll { it.id == item }
		movieCache[current] = Pair(hasMore, mutableList)
		
		newPlaylist.totalMovie = oldItem.totalMovie - 1
		mutablePlaylists.removeAt(pos)
		mutablePlaylists.add(pos, newPlaylist)
		playlistState.value = mutablePlaylists
		moviesState.value = mutableList
		
		val result = updatePlaylistUseCase.updateUser(item, playlist, false)
		result.onSuccess {
			emit(TextIdMessage(
				R.string.message_move_success,
				R.drawable.ic_success,
			))
		}
		result.onFailure {
			// Restores the earlier record, or removes the entry written above when there was none.
			if (record != null) movieCache[current] = record else movieCache.remove(current)
			playlistState.value = oldPlaylists
			if (currentPlaylist?.id == current) moviesState.value = record?.second ?: emptyList()
			handleError(it)
		}
	}
}
