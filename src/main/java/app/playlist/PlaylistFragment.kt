/*
 * Runs a playlist screen made of two D-pad lists: rightList shows the playlists and leftList the
 * movies, each with an adapter built on first use by AdapterFactory. initViews attaches both
 * adapters, starts MovieScopeContinuation on the view lifecycle, and turns focused movie
 * selections into page requests. onLoadData shows the view model's event messages, onResume queues
 * a FocusTask, and onPlaylistClick hands a chosen playlist to the view model. The view model's
 * flows are the only data source, so all list content comes through its state.
 */
package app.playlist

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.DpadPairBindingBase
import app.movie.model.Playlist
import com.lanvibex.android.tv.R
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaylistFragment : InjectedFragment<DpadPairBindingBase>() {
	
	/**
	 * Scoped to this fragment and created on first access, so the adapters, collectors and
	 * listeners all share one instance.
	 */
	val viewModel: PlaylistViewModel by viewModels()
	// Read as Lazy fields by the list observers (PlaylistUpdateContinuation, EpisodeUpdateContinuation).
	@JvmField
	val playlistAdapter: Lazy<PlaylistMenuAdapter> = lazy { AdapterFactory(this, 0).invoke() as PlaylistMenuAdapter }
	@JvmField
	val movieAdapter: Lazy<MovieListAdapter> = lazy { AdapterFactory(this, 1).invoke() as MovieListAdapter }

	
	override suspend fun onLoadData(scope: CoroutineScope) {
		scope.launch {
			// Runs inside the given scope, so messages keep showing until that scope is cancelled.
			viewModel.eventChannel.asSharedFlow().collectLatest { showMessage(it) }
		}
	}
	
	
	public override fun onResume() {
		super.onResume()
		// Queued on the view's message queue instead of run now, so it runs after the work already
		// pending there, such as layout.
		binding.rightList.post(FocusTask(this, 0))
	}
	
	
	override val layoutId: Int
		get() = R.layout.fragment_playlist
	
	
	public override fun initViews() {
		binding.apply {
			// The list's size does not depend on adapter content, which lets RecyclerView skip a
			// full relayout when items change.
			rightList.setHasFixedSize(true)
			rightList.setAdapter(playlistAdapter.value)
			leftList.setHasFixedSize(true)
			leftList.setAdapter(movieAdapter.value)
		}
		// Started on the view's scope and repeated from CREATED, so the collectors stop when the
		// view is destroyed and do not outlive it.
		viewLifecycleOwner.lifecycleScope.launch {
			@Suppress("UNCHECKED_CAST")
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, MovieScopeContinuation(this@PlaylistFragment, null) as suspend CoroutineScope.() -> Unit)
		}
		// DpadChildListener case 2 (a shared class outside this build): a movie row selected while
		// focused asks for the next page when the end is near.
		binding.leftList.addOnViewHolderSelectedListener(object : OnViewHolderSelectedListener {
			override fun onViewHolderSelected(parent: DpadRecyclerView, child: RecyclerView.ViewHolder?, position: Int, subPosition: Int) {
				// Only a row holding focus counts, so selections that happen without focus request
				// no pages.
				if (child != null && child.itemView.hasFocus()) {
					// loadNextPage itself returns early while a page is loading or when more than
					// two rows remain.
					viewModel.launchWithBlock(false) { viewModel.loadNextPage(position) }
				}
			}
		})
	}

	/** A playlist clicked in the menu shows its movies. */
	fun onPlaylistClick(playlist: Playlist) {
		viewModel.loadPlaylistItems(playlist)
	}
}
