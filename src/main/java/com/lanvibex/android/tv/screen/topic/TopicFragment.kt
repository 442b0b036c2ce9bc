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
import app.castdetail.ChildAttachedListener
import app.tv.dpad.CastClickFunction
import app.tv.dpad.DpadLayoutParams
import app.tv.dpad.DpadChildListener
import app.topic.FilterGroupAdapter
import app.topic.TopicBaseFragment
import app.topic.TopicFilterViewModel
import app.topic.TopicFragmentArgs
import app.topic.TopicMovieAdapter
import com.lanvibex.android.tv.R
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopicFragment : TopicBaseFragment<FragmentTopicBinding>(),
    View.OnClickListener {
    val viewModel: TopicFilterViewModel by viewModels()
    private val movieAdapter by lazy { TopicMovieAdapter() }
    private val tagAdapter by lazy { FilterGroupAdapter() }
    val args: TopicFragmentArgs by navArgs()
    override val layoutId: Int
        get() = R.layout.fragment_topic

    /**
     * A fragment field, so it outlives the view and drives focus restore when setupViews runs
     * again.
     */
    private var focusedId = R.id.backButton

    override fun setupViews() {
        val binding = binding

        val backButton = binding.backButton
        val movieList = binding.movieList
        movieList.adapter = movieAdapter
        binding.filterList.adapter = tagAdapter
        binding.titleText.text = args.title

        // Focus is forced only when the back button was the last focused child.
        if (focusedId == R.id.backButton) backButton.requestFocus()

        movieList.setHasFixedSize(true)
        movieList.setSpanCount(7)
        DpadRecyclerView.A0(movieList, DpadLayoutParams(0, 0f, false, 29))
        DpadRecyclerView.B0(movieList, CastClickFunction(26))

        movieList.v0(ChildAttachedListener(this, movieList, 2))
        backButton.setOnClickListener(this)

        lifecycleScope.launch {
            // Collection stops when the fragment goes below STARTED and restarts from the current
            // state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    movieAdapter.submitItems(uiState.items)
                    tagAdapter.submitItems(uiState.filters)
                }
            }
        }

        viewModel.topic = args.topic
        viewModel.genre = args.genre

        val order = args.order
        val movieType = args.movieType
        val subtitleType = args.subtitleType

        viewModel.launchWithBlock(false) {
            // update applies the change atomically, and copy keeps every filter field except
            // order, type and subtitle.
            viewModel.itemFilter.update {
                it.copy(order = order, type = movieType, subtitle = subtitleType)
            }
        }

        movieList.w0(DpadChildListener(3, this))

        // Restores the header progress saved in onPause; 1F means fully collapsed, anything else
        // counts as expanded.
        binding.motionLayout.progress = viewModel.minRating

        // Fully collapsed header: shift the grid up and show the topic title on the back button.
        if (viewModel.minRating == 1F) {
            // Negative offset of one blank height moves the grid up into the space the collapsed
            // header frees.
            val offset = -resources.getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)
            DpadRecyclerView.A0(movieList, DpadLayoutParams(offset, 0f, false, 28))
            backButton.setTitle(binding.titleText.text.toString())
            backButton.setIcon(R.drawable.ic_back)
        } else {
            DpadRecyclerView.A0(movieList, DpadLayoutParams(0, 0f, false, 28))
            backButton.setTitle(getString(R.string.filter))
            backButton.setIcon(R.drawable.ic_filter)
        }

    }

    // Applies the given visibility to the views in a copy of the main state and sets it on the target state.
    private fun applyConstraints(
        progress: Int, exceptions: List<View>, exceptionsVisibility: Int
    ) {
        val motionLayout: MotionLayout = binding.motionLayout
        val constraints = ConstraintSet()
        val mainState: Int = R.id.main_state
        constraints.clone(motionLayout.getConstraintSet(mainState))
        for (view in exceptions) {
            constraints.setVisibility(view.id, exceptionsVisibility)
        }
        motionLayout.updateState(progress, constraints)
    }

    override fun onPause() {
        super.onPause()
        // Kept in the view model so the header position survives the view being rebuilt.
        viewModel.minRating = binding.motionLayout.progress
        // Remember the focused child so focus can be restored when the views are set up again.
        val motionLayout = binding.motionLayout
        // Only direct children are checked; a child counts if it or any descendant has focus, and
        // when none does the previous id stays.
        motionLayout.forEach {
            if (it.hasFocus()) {
                focusedId = it.id
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                popBackSafely()
            }
        }
    }
}
