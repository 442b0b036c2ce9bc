/*
 * Shows a grid of movies for one topic, seven per row, under a header that collapses as focus
 * moves down the grid. Navigation arguments set the topic, genre and preset filters on the view
 * model, which loads the filter groups and pages of movies. Three of its flows are collected only
 * while the view is started. Focus in the grid drives both the header animation and paging.
 * onPause saves the header's progress and its focused child, and the next initViews restores them.
 */
package com.lanvibex.android.tv.screen.topic

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding.FragmentTopicBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.di.GoToMovieDetailDirections
import app.movie.model.FilterGroup
import app.movie.model.FilterOption
import app.topic.AdapterFactory
import app.topic.HandleStateContinuation
import app.topic.UpdateEmptyStateContinuation
import app.topic.UpdateMoviesContinuation
import app.topic.applyFilter
import app.topic.applyFilters
import app.topic.loadMore
import app.ui.base.ToastMessage
import app.topic.TopicBaseFragment
import app.topic.TopicFilterViewModel
import app.topic.TopicFragmentArgs
import app.topic.TopicMovieAdapter
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.zenbelia.dpadrecyclerview.ChildAlignment
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import com.zenbelia.dpadrecyclerview.OnViewFocusedListener
import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener
import com.zenbelia.dpadrecyclerview.ParentAlignment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TopicFragment : TopicBaseFragment<FragmentTopicBinding>(),
    View.OnClickListener {
    val viewModel: TopicFilterViewModel by viewModels()
    /**
     * lazy takes the factory as its initializer, so each adapter is built on the first read of
     * value in initViews. It is then kept for the fragment's lifetime, even when the view is
     * recreated.
     */
    val movieAdapter = lazy(AdapterFactory(this, 0))
    val tagAdapter = lazy(AdapterFactory(this, 1))
    val args: TopicFragmentArgs by navArgs()
    override val layoutId: Int
        get() = R.layout.fragment_topic

    /**
     * A field, so it survives view recreation. It starts as the back button, so the first setup
     * focuses that button, and onPause overwrites it with the id of the header child that holds
     * focus.
     */
    private var focusedId = R.id.backButton

    override fun initViews() {
        val binding = binding

        val backButton = binding.backButton
        val movieList = binding.movieList
        movieList.adapter = movieAdapter.value as TopicMovieAdapter
        binding.tagList.adapter = tagAdapter.value as RecyclerView.Adapter<*>
        binding.titleText.text = args.title

        // Focus is forced onto the back button only when it was the last focused header child;
        // otherwise no focus is requested here.
        if (focusedId == R.id.backButton) backButton.requestFocus()

        movieList.setHasFixedSize(true)
        // This 7 must match the divisor in the focus listener below, which turns an adapter
        // position into a row number.
        movieList.setSpanCount(7)
        movieList.setChildAlignment(ChildAlignment(fraction = 0f))
        movieList.setParentAlignment(ParentAlignment(edge = ParentAlignment.Edge.MIN_MAX, fraction = 0f))

        // ChildAttachedListener's topic branch (that class also serves cast detail, outside this
        // build): from the second row on the header collapses, on the first row it expands.
        movieList.addOnViewFocusedListener(object : OnViewFocusedListener {
            override fun onViewFocused(parent: RecyclerView.ViewHolder, child: android.view.View) {
                val motionLayout = binding.motionLayout
                // Row is position / 7: positions 0 to 6 are row 0 and keep the header expanded,
                // while position 7 is row 1 and collapses it. The currentState checks stop the
                // transition and the button update from repeating on every focus change within the
                // same half.
                if (parent.absoluteAdapterPosition / 7 > 0) {
                    if (motionLayout.currentState != R.id.collapsed) {
                        motionLayout.transitionToEnd()
                        // A negative offset of the blank height moves where focused items are
                        // aligned, to match the collapsed header.
                        val offset = -resources.getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)
                        movieList.setChildAlignment(ChildAlignment(offset, 0f))
                        // When collapsed, the back button carries the topic title and the back
                        // icon; when expanded, it shows the filter label and the filter icon. The
                        // same two states are applied after setup below.
                        backButton.setTitle(binding.titleText.text.toString())
                        backButton.setIcon(R.drawable.ic_back)
                    }
                } else if (motionLayout.currentState != R.id.expanded) {
                    motionLayout.transitionToStart()
                    movieList.setChildAlignment(ChildAlignment(0, 0f))
                    backButton.setTitle(getString(R.string.filter))
                    backButton.setIcon(R.drawable.ic_filter)
                }
            }
        })
        backButton.setOnClickListener(this)

        // Collection is tied to the view lifecycle: it stops below STARTED, restarts on the next
        // start and ends with the view. collectLatest cancels a handler that is still running when
        // a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The movies (with the empty state), the filter groups and the messages.
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.movies.collectLatest(UpdateEmptyStateContinuation(this@TopicFragment, null) as suspend (List<Movie>) -> Unit) }
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.filterGroups.collectLatest(UpdateMoviesContinuation(this@TopicFragment, null) as suspend (List<FilterGroup>) -> Unit) }
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.eventChannel.collectLatest(HandleStateContinuation(this@TopicFragment, null) as suspend (ToastMessage) -> Unit) }
            }
        }

        // These are set on the view model before the initial load below is started.
        viewModel.topic = args.topic
        viewModel.genre = args.genre

        val order = args.order
        val movieType = args.movieType
        val subtitleType = args.subtitleType

        viewModel.launchWithBlock(false) {
            // Presets order, type and subtitle, loads the filter groups and then the first page.
            viewModel.applyFilters(movieType, subtitleType, order)
        }

        // DpadChildListener's topic branch (kind 3; that class also serves home and playlists,
        // outside this build): a focused item near the end loads the next page.
        movieList.addOnViewHolderSelectedListener(object : OnViewHolderSelectedListener {
            override fun onViewHolderSelected(parent: DpadRecyclerView, child: RecyclerView.ViewHolder?, position: Int, subPosition: Int) {
                // Only a selection whose item view actually holds focus triggers paging. Each such
                // selection starts a new loadMore call with its adapter position.
                if (child != null && child.itemView.isFocused) {
                    viewModel.launchWithBlock(false) { viewModel.loadMore(position) }
                }
            }
        })

        // minRating holds the header progress stored in onPause, so the header comes back where it
        // was; 1F is the fully collapsed end.
        binding.motionLayout.progress = viewModel.minRating

        // Fully collapsed header: shift the grid up and show the topic title on the back button.
        if (viewModel.minRating == 1F) {
            val offset = -resources.getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)
            movieList.setChildAlignment(ChildAlignment(offset, 0f))
            backButton.setTitle(binding.titleText.text.toString())
            backButton.setIcon(R.drawable.ic_back)
        } else {
            movieList.setChildAlignment(ChildAlignment(0, 0f))
            backButton.setTitle(getString(R.string.filter))
            backButton.setIcon(R.drawable.ic_filter)
        }

    }

    // Applies the given visibility to the views in a copy of the main state and sets it on the target state.
    fun applyConstraints(
        progress: Int, exceptions: List<View>, exceptionsVisibility: Int
    ) {
        val motionLayout: MotionLayout = binding.motionLayout
        val constraints = ConstraintSet()
        val mainState: Int = R.id.main_state
        // Cloning keeps all the main state's other constraints, so only the listed views'
        // visibility differs. updateState takes a state id, so progress is used as the id of the
        // state to overwrite.
        constraints.clone(motionLayout.getConstraintSet(mainState))
        for (view in exceptions) {
            constraints.setVisibility(view.id, exceptionsVisibility)
        }
        motionLayout.updateState(progress, constraints)
    }

    override fun onPause() {
        super.onPause()
        // Kept on the view model so it outlives the view; initViews reads it back as the header
        // progress.
        viewModel.minRating = binding.motionLayout.progress
        // Remember the focused child so focus can be restored when the views are set up again.
        val motionLayout = binding.motionLayout
        // forEach visits only the direct children, and hasFocus is true when the child or one of
        // its descendants holds focus. If no child does, focusedId keeps its earlier value.
        motionLayout.forEach {
            if (it.hasFocus()) {
                focusedId = it.id
            }
        }

    }

    fun onMovieClick(movie: Movie) {
        findNavController().navigate(GoToMovieDetailDirections(movie))
    }

    fun onFilterClick(filterGroup: FilterGroup, filterOption: FilterOption) {
        // Goes through the same launchWithBlock(false) path as the initial load and paging.
        viewModel.launchWithBlock(false) { viewModel.applyFilter(filterGroup, filterOption) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                popBackSafely()
            }
        }
    }
}
