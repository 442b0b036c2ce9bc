/*
 * Lists replay matches from ReWatchViewModel and passes a clicked match to onMatchRoomSelected. It
 * tracks currentIndex, the row last clicked or reported by the list's position callback. When
 * focusItemStateFlow emits true, that row gets focus again. Other flows drive the commentator
 * avatar and the loading and empty-state views.
 */
package com.lanvibex.android.tv.sports.rewatch

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lanvibex.android.tv.R
import databinding.SFragmentRewatchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rewatch.ReWatchAdapter
import rewatch.ReWatchBaseFragment
import rewatch.ReWatchViewModel

class ReWatchListFragment : ReWatchBaseFragment<SFragmentRewatchBinding>() {
    companion object {
        /**
         * The flag drives the progress bar; the hint is computed from it and from the repository's
         * current match list.
         */
        fun setNoMatchVisible(fragment: ReWatchListFragment, isVisible: Boolean) {
            fragment.binding.progressBar.setVisibleOrGone(isVisible)
            // The empty hint only shows once loading is done and there is nothing to list
            fragment.binding.textNoMatch.isVisible =
                !isVisible && fragment.viewModel.replayRepository.matches.value.isNullOrEmpty()
        }
    }

    private val viewModel by viewModels<ReWatchViewModel>()

    /**
     * Row to refocus; set both by clicks and by the position callback registered in initView.
     */
    private var currentIndex = 0

    private val replayAdapter: ReWatchAdapter by lazy {
        ReWatchAdapter {
            // If the item is not in the current list this becomes -1, which matches no row, so a
            // later focus request does nothing.
            currentIndex = replayAdapter.currentList.indexOf(it)
            viewModel.onMatchRoomSelected(it)
        }
    }

    override fun getLayoutId() = R.layout.s_fragment_rewatch

    override fun initView() {
        with(binding.replayRecycler) {
            itemAnimator = null
            setHasFixedSize(true)
            w0 { position ->
                currentIndex = position
            }
            adapter = replayAdapter
        }

        // Stays hidden until commentatorStateFlow emits a non-null value.
        binding.imageCommentatorAvatar.isVisible = false

        binding.buttonBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override suspend fun launchObservers(scope: CoroutineScope) {
        scope.launch {
            viewModel.replayMatchesUiFlow.collectLatest {
                replayAdapter.submitList(it)
            }
        }

        scope.launch {
            viewModel.commentatorStateFlow.collectLatest {
                binding.imageCommentatorAvatar.isVisible = it != null
            }
        }

        scope.launch {
            viewModel.currentPlayingStateFlow.collectLatest {
                // The emitted value is ignored; every emission hides the progress bar and
                // re-checks the empty hint.
                setNoMatchVisible(this@ReWatchListFragment, false)
            }
        }

        scope.launch {
            viewModel.focusItemStateFlow.collectLatest {
                // The view holder is null when that row is not laid out, and then no focus is
                // requested.
                if (it && replayAdapter.currentList.isNotEmpty()) {
                    binding.replayRecycler.findViewHolderForAdapterPosition(currentIndex)?.itemView?.requestFocus()
                }
            }
        }
    }
}
