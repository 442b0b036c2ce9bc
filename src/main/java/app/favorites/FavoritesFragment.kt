package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FilterListBaseBinding
import com.lanvibex.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : BaseHiltFragment<FilterListBaseBinding>() {
    val movieAdapter: FavoriteMovieAdapter by lazy { FavoriteMovieAdapter(this) }

    val castAdapter: FavoriteCastAdapter by lazy { FavoriteCastAdapter(this) }

    /**
     * This is the default focus target for onResume until onPause records a different child.
     */
    private var lastFocusedId: Int = R.id.right_item

    val viewModel: FavoritesViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_favorites

    override fun initViews() {
        binding.rightList.adapter = movieAdapter
        binding.leftList.adapter = castAdapter

        // Seven columns, the same value as FavoritesViewModel.FAVT_CAST, which sets the row width
        // for placeholder padding.
        binding.rightList.setSpanCount(7)
        binding.leftList.setSpanCount(7)

        binding.rightList.setOnDpadListener(object : DpadListenerView.DpadListener() {
        })

        binding.leftList.setOnDpadListener(object : DpadListenerView.DpadListener() {
        })

        binding.rightTab.setOnClickListener {
            viewModel.contentType = DetailTab.MOVIE
        }
        binding.leftTab.setOnClickListener {
            viewModel.contentType = DetailTab.CAST
        }

        lifecycleScope.launch {
            // With CREATED, all three collectors keep running while the fragment is stopped. They
            // are cancelled only when the lifecycle drops below CREATED.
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

}
