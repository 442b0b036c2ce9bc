/*
 * Shows a ranking screen made of four lists: rankings, tabs, match filters and chips. Each list is
 * fed by its own RankViewModel flow, which launchObservers collects. Clicks on a ranking row or a
 * chip only ask the view model to load data. The new data then comes back through those same
 * flows. A loading overlay stays up while the rankings list is empty.
 */
package com.lanvibex.android.tv.sports.rank

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvibex.android.tv.R
import databinding.SFragmentRankBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rank.ChipAdapter
import rank.MatchAdapter
import rank.RankAdapter
import rank.RankBaseFragment
import rank.RankViewModel
import rank.TabAdapter

class SportRankFragment : RankBaseFragment<SFragmentRankBinding>() {

    companion object {
        /**
         * Toggles the mask and the ball together; initView turns on only the ball, so the mask
         * first appears when the rankings flow emits an empty list.
         */
        fun setLoading(fragment: SportRankFragment, isLoading: Boolean) {
            fragment.binding.viewMaskLoading.isVisible = isLoading
            fragment.binding.loadingBall.isVisible = isLoading
        }
    }

    /**
     * A click loads the detail of the clicked ranking by its id; launchWhenCreated holds the call
     * until the fragment's lifecycle is at least CREATED.
     */
    private val rankAdapter: RankAdapter by lazy {
        RankAdapter {
            lifecycleScope.launchWhenCreated {
                viewModel.loadRankingDetail(it.data.id)
            }
        }
    }

    private val tabAdapter: TabAdapter by lazy {
        TabAdapter()
    }

    private val matchAdapter: MatchAdapter by lazy {
        MatchAdapter()
    }

    private val chipAdapter: ChipAdapter by lazy {
        ChipAdapter {
            // The last chip acts as a reset. With four chips, positions 0 to 2 load group ids and
            // position 3 clears the tabs and reloads the carousels. Non-String operationData or
            // containerId values become empty tags.
            if (it.layoutPosition != chipAdapter.itemCount - 1) {
                val groupTagName = (it.data.operationData as? String).orEmpty()
                val carouselTagName = (it.data.containerId as? String).orEmpty()
                lifecycleScope.launchWhenCreated {
                    viewModel.loadGroupIds(carouselTagName, groupTagName)
                }
                // Rebinds the reset chip after every other chip click.
                chipAdapter.notifyItemChanged(chipAdapter.itemCount - 1)
            } else {
                // Clears the tabs at once so groups from the earlier chip are not shown while
                // carousels reload.
                tabAdapter.submitList(listOf())
                lifecycleScope.launchWhenCreated {
                    viewModel.loadCarousels()
                }
            }
        }
    }

    private val viewModel by viewModels<RankViewModel>()

    override fun getLayoutId() = R.layout.s_fragment_rank

    override fun initView() {
        binding.loadingBall.isVisible = true
        binding.rankRecycler.setHasFixedSize(true)
        binding.rankRecycler.adapter = rankAdapter
        binding.chipRecycler.adapter = chipAdapter
        binding.tabRecycler.adapter = tabAdapter
        binding.tabRecycler.itemAnimator = null
        binding.matchRecycler.adapter = matchAdapter

        val lm = FlexboxLayoutManager(requireContext())
        lm.m1(0)
        binding.matchRecycler.layoutManager = lm
    }

    override suspend fun launchObservers(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels handling of an older list when a newer one arrives.
            viewModel.ranksFlow.collectLatest {
                rankAdapter.submitList(it)
                // An empty list shows the overlay and a list with one or more rankings hides it.
                setLoading(this@SportRankFragment, it.isEmpty())
            }
        }

        scope.launch {
            viewModel.groupsFlow.collectLatest {
                tabAdapter.submitList(it)
            }
        }

        scope.launch {
            viewModel.filterConditionsFlow.collectLatest {
                matchAdapter.submitList(it)
            }
        }

        scope.launch {
            viewModel.carouselsFlow.collectLatest {
                chipAdapter.submitList(it)
            }
        }
    }
}
