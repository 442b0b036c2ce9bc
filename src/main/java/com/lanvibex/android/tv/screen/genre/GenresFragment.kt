/*
 * Shows the genre list through GenreAdapter and starts LaunchGenreObserver for this fragment once
 * the views are set up.
 */
package com.lanvibex.android.tv.screen.genre

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ListBaseBinding
import genre.BaseListFragment
import genre.GenreAdapter
import app.genre.GenreViewModel
import app.genre.LaunchGenreObserver
import kotlinx.coroutines.launch

class GenresFragment(
  @androidx.annotation.LayoutRes override val layoutResId: Int = 2131558465
) : BaseListFragment<ListBaseBinding>() {
  val viewModel: GenreViewModel by viewModels()
  val genreAdapter = lazy {
    GenreAdapter(this)
  }

  override fun setupViews() {
    // Tells the list that item changes don't alter its own size, so it can skip a full relayout.
    requireBinding().listView.setHasFixedSize(true)
    requireBinding().listView.adapter = genreAdapter.value
    // The collector runs in the view's lifecycleScope and is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { LaunchGenreObserver(this@GenresFragment).invoke() }
  }
}
