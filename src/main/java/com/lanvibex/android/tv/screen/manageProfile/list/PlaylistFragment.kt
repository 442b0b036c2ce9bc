/*
 * Shows playlists in one list and items in a second, D-pad list, both filled from view model
 * flows. Clicking a playlist passes it to the view model's changePlaylist, and each new items
 * list, once applied, calls goToSecondaryBar. View model messages are collected in the scope the
 * base class supplies.
 */
package com.lanvibex.android.tv.screen.manageProfile.list

import adapter.ItemAdapter
import adapter.ItemSelectListener
import adapter.PlaylistAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPlaylistBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Playlist

@AndroidEntryPoint
class PlaylistFragment : BaseFragment<FragmentPlaylistBinding>(),
  ItemSelectListener {

  private val viewModel by viewModels<PlaylistViewModel>()

  private val playlistAdapter by lazy {
    PlaylistAdapter(::onPlaylistClick)
  }

  private val listAdapter by lazy {
    ItemAdapter(this)
  }

  override fun onResume() {
    super.onResume()
    // Posting defers goToFirstBar until work already queued on the main thread, such as layout,
    // has run.
    binding.recyclerView.post {
      goToFirstBar()
    }
  }

  override fun getLayoutId() = R.layout.fragment_playlist

  override fun onView() {
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.adapter = playlistAdapter

    binding.dpadRecyclerView.setHasFixedSize(true)
    binding.dpadRecyclerView.adapter = listAdapter

    viewLifecycleOwner.lifecycleScope.launch {
      // The collectors restart whenever the view lifecycle falls below CREATED and returns, and
      // collectLatest drops any older list.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch {
          viewModel.playlists.collectLatest {
            playlistAdapter.submitList(it)
          }
        }

        launch {
          viewModel.items.collectLatest {
            // The callback runs only after the list has been applied, so goToSecondaryBar sees the
            // new rows.
            listAdapter.submitList(it) {
              goToSecondaryBar()
            }
          }
        }
      }
    }

    binding.dpadRecyclerView.x0(PlaylistSelectionListener(this))
  }

  override fun repeatOnStarted(scope: CoroutineScope) {
    scope.launch {
      viewModel.messages.collectLatest {
        showMessage(it)
      }
    }
  }

  private fun onPlaylistClick(playlist: Playlist) {
    viewModel.changePlaylist(playlist)
  }
}
