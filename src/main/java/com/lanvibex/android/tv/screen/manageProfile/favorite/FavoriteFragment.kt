/*
 * Shows two lists, saved cast and saved movies, each with its own adapter, a span count of 7, a
 * scroll listener and a tab button tagged 0 or 1. onData wires them up and starts three collectors
 * on the view model's flows: the cast and movie lists go into their adapters, and each non-null
 * empty-state value is shown as a message. Item clicks leave through the two click-function
 * classes onto the event bus. onPause records which top-level child holds focus, and onResume
 * gives focus back to it.
 */
package com.lanvibex.android.tv.screen.manageProfile.favorite

import adapter.CastAdapter
import adapter.MovieAdapter
import adapter.TabClickListener
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FavoriteBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import util.submitItems

@AndroidEntryPoint
class FavoriteFragment : BaseFragment<FavoriteBinding>() {
    private val viewModel by viewModels<FavoriteViewModel>()
    /**
     * Starts at the people tab, so the first onResume focuses it; onPause changes it only when a
     * direct child of the root holds focus.
     */
    private var focusedViewId = R.id.btSavedPeople

    /**
     * Lazy, so the adapter is built on first use in onData and the same instance is kept for the
     * fragment's life.
     */
    private val castAdapter by lazy {
        CastAdapter(CastClickFunction(this))
    }

    private val favoriteAdapter by lazy {
        MovieAdapter(MovieClickFunction(this))
    }

    override fun getLayoutId(): Int = R.layout.favorite_fragment

    override fun onData() {
        binding.listSavedCast.adapter = castAdapter
        binding.listSaved.adapter = favoriteAdapter
        binding.listSavedCast.setSpanCount(7)
        binding.listSaved.setSpanCount(7)
        binding.listSavedCast.addOnScrollListener(ScrollListener(this, 0))
        binding.listSaved.addOnScrollListener(ScrollListener(this, 1))
        binding.btSavedPeople.setOnClickListener(TabClickListener(this, 0))
        binding.btSavedVideos.setOnClickListener(TabClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run while the view is at least CREATED and are cancelled below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // collectLatest drops an unfinished submit when a newer list arrives, so only
                    // the latest list is shown.
                    viewModel.castList.collectLatest {
                        castAdapter.submitItems(it)
                    }
                }
                launch {
                    viewModel.movieList.collectLatest {
                        favoriteAdapter.submitItems(it)
                    }
                }
                launch {
                    // Null means there is no message, so it is filtered out before showMessage.
                    viewModel.emptyState.filterNotNull().collectLatest {
                        showMessage(it)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Remember the focused child so focus can be restored in onResume
        (binding.root as? ViewGroup)?.forEach {
            if (it.hasFocus()) {
                focusedViewId = it.id
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.root.findViewById<View>(focusedViewId)?.run {
            // Posting delays requestFocus until after onResume returns, instead of calling it
            // right away.
            post {
                requestFocus()
            }
        }
    }
}
