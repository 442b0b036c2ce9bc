/*
 * Builds the sports home list. A custom span lookup sizes the items, and loadData streams the home
 * view model's state and follow changes into the adapter. It then starts the match countdown on
 * the activity-scoped sports view model. Every UI message first asks the host activity to reveal
 * its rail.
 */
package com.lanvibex.android.tv.sports.home

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import baseui.UiMessage
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.sports.host.SportsActivity
import databinding.SFragmentHomeBinding
import homepage.BaseSportsHomeFragment
import homepage.HomeSpanSizeLookup
import homepage.SportsHomeAdapter
import homepage.SportsHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sportshost.SportsViewModel

class SportsHomeFragment : BaseSportsHomeFragment<SFragmentHomeBinding>() {
  private val homeViewModel by viewModels<SportsHomeViewModel>()
  private val sportsViewModel by activityViewModels<SportsViewModel>()
  private val adapter by lazy {
    SportsHomeAdapter(this)
  }

  override fun getLayoutId() = R.layout.s_fragment_home

  override fun onMessage(message: UiMessage) {
    (activity as? SportsActivity)?.showRail()
    super.onMessage(message)
  }

  override fun setupViews() {
    val list = binding.list
    list.setSpanSizeLookup(HomeSpanSizeLookup(this))
    list.setAdapter(adapter)
  }

  override suspend fun CoroutineScope.loadData() {
    launch {
      homeViewModel.state.collectLatest {
        adapter.submitState(it)
      }
    }
    launch {
      homeViewModel.followState.collectLatest {
        adapter.onFollowChanged(it)
      }
    }
    // This runs right after the two collectors are launched, not after they finish, because launch
    // returns immediately.
    sportsViewModel.matchCountdown.start()
  }
}
