/*
 * Shows the user's follow list. Each resume starts a fetch unless one is still running, and
 * restarts a tick job that pause cancels. loadData collects four view-model flows in parallel
 * (list state, reminder changes, follow results and unfollow results) and passes each one to the
 * adapter.
 */
package com.lanvibex.android.tv.sports.follow

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lanvibex.android.tv.R
import databinding.SFragmentFollowBinding
import followpage.BaseFollowFragment
import followpage.FollowAdapter
import followpage.FollowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemSelectedListener
import sportshost.SportsViewModel

class FollowFragment : BaseFollowFragment<SFragmentFollowBinding>() {
  var scrollPosition = 0
  val followViewModel by viewModels<FollowViewModel>()
  private val sportsViewModel by activityViewModels<SportsViewModel>()
  private val adapter by lazy {
    FollowAdapter(this)
  }

  override fun onResume() {
    super.onResume()
    val viewModel = followViewModel
    val fetchJob = viewModel.fetchJob
    // A fetch is launched only when there is no earlier job or it has finished or been cancelled,
    // so coming back to the screen during a fetch does not start a second one.
    if (fetchJob == null || !fetchJob.isActive) {
      viewModel.fetchJob = viewModel.launchRequest(true) {
        viewModel.fetchUserFollowList()
      }
    }
    // Any earlier tick job is cancelled before the new one is stored, so at most one tick loop
    // runs per view model.
    viewModel.tickJob?.cancel()
    viewModel.tickJob = viewModel.launchRequest(false) {
      viewModel.tick()
    }
  }

  override fun onPause() {
    followViewModel.tickJob?.cancel()
    super.onPause()
  }

  override fun getLayoutId() = R.layout.s_fragment_follow

  override fun setupViews() {
    val list = binding.list
    list.setHasFixedSize(true)
    list.w0(ItemSelectedListener(2, this))
    list.setAdapter(adapter)
  }

  override suspend fun CoroutineScope.loadData() {
    launch {
      followViewModel.state.collectLatest {
        adapter.submitState(it)
      }
    }
    launch {
      followViewModel.showsRemindState.collectLatest {
        // The emitted reminder value is ignored; each emission sets notifyItem to the pair (2,
        // "").
        adapter.notifyItem.value = Pair(2, "")
      }
    }
    launch {
      followViewModel.followState.collectLatest {
        adapter.onFollowChanged(it)
      }
    }
    launch {
      followViewModel.unFollowState.collectLatest {
        adapter.onUnfollowed(it)
      }
    }
  }
}
