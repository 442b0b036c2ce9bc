package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FilterListBaseBinding
import androidx.navigation.fragment.findNavController
import app.di.GoToCastDetailDirections
import app.di.GoToMovieDetailDirections
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : BaseHiltFragment<FilterListBaseBinding>() {
    // Read as Lazy fields by the list observers (MoviesObserverContinuation, CastsObserverContinuation).
    @JvmField
    val movieAdapter: Lazy<MovieAdapter> = lazy { AdapterFactory(this, 0).invoke() as MovieAdapter }

    @JvmField
    val castAdapter: Lazy<CastAdapter> = lazy { AdapterFactory(this, 1).invoke() as CastAdapter }

    /**
     * This is the default focus target for onResume until onPause records a different child.
     */
    private var lastFocusedId: Int = R.id.ro_filter_tab_2

    val viewModel: FavoritesViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_favorite

    override fun initViews() {
        binding.rightList.adapter = movieAdapter.value
        binding.leftList.adapter = castAdapter.value

        // Seven columns, the same value as FavoritesViewModel.FAVT_CAST, which sets the row width
        // for placeholder padding.
        binding.rightList.setSpanCount(7)
        binding.leftList.setSpanCount(7)

        // Near the end of a list the next page is asked for (kind 0 pages the movies, 1 the people).
        binding.rightList.addOnViewHolderSelectedListener(DpadListener(this, 0))
        binding.leftList.addOnViewHolderSelectedListener(DpadListener(this, 1))

        binding.rightTab.setOnClickListener(TabClickListener(this, 0))
        binding.leftTab.setOnClickListener(TabClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, all three collectors keep running while the fragment is stopped. They
            // are cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { FavoriteMovieCollector(this@FavoritesFragment).invoke() }
                launch { FavoriteCastCollector(this@FavoritesFragment).invoke() }

                launch { FavoriteStateCollector(this@FavoritesFragment).invoke() }
            }
        }
    }

    override fun onPause() {
        (binding.root as? ViewGroup)?.run {
            // Only direct children of the root are checked, and the last focused child found wins.
            repeat(childCount) {
                val child = getChildAt(it)
                if (child.hasFocus()) {
                    lastFocusedId = child.id
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // If no view has the saved id, nothing is focused. The request is posted so it runs after
        // the current main-thread work.
        binding.root.findViewById<View>(lastFocusedId)
            ?.let { view ->
                view.post { view.requestFocus() }
            }
    }

    /** Centre on a favourite movie opens its detail. */
    fun onMovieClick(movie: Movie) {
        findNavController().navigate(GoToMovieDetailDirections(movie))
    }

    /** Centre on a favourite person opens the cast detail. */
    fun onCastClick(cast: Cast) {
        findNavController().navigate(GoToCastDetailDirections(cast))
    }
}
