package app.playlist

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.DpadPairBindingBase
import app.tv.dpad.DpadChildListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaylistFragment : InjectedFragment<DpadPairBindingBase>() {
	
	val viewModel: PlaylistViewModel by viewModels()
	private val playlistAdapter: PlaylistMenuAdapter by lazy { sectionHolder(this, 0) }
	private val movieAdapter: MovieListAdapter by lazy { sectionHolder(this, 1) }

	
	override suspend fun onLoadData(scope: CoroutineScope) {
		scope.launch {
			// A new event cancels handling of the previous one if it is still running.
			viewModel.eventChannel.asSharedFlow().collectLatest(eventCollector(this@PlaylistFragment))
		}
	}
	
	
	public override fun onResume() {
		super.onResume()
		// Posted to the view's queue so focus is requested after onResume returns, not during it.
		binding.rightList.post(FocusTask(this, 0))
	}
	
	
	public override fun getLayoutId(): Int = R.layout.fragment_playlist
	
	
	public override fun initViews() {
		binding.apply {
			rightList.setHasFixedSize(true)
			rightList.setAdapter(playlistAdapter)
			leftList.setHasFixedSize(true)
			leftList.setAdapter(movieAdapter)
		}
		lifecycleScope.launch {
			// The block is cancelled when the lifecycle drops below CREATED and rerun if it
			// reaches CREATED again.
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				movieScopeContinuation(this@PlaylistFragment)
			}
		}
		binding.leftList.w0(DpadChildListener(2, this))
	}
}
