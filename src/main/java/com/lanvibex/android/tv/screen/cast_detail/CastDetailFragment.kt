/*
 * Shows one person's detail screen on TV. The header comes from the cast passed as a navigation
 * argument, and a view-model load for that cast's id supplies the related people and movies that
 * renderCastDetail lays out. Sections are shown or hidden by changing visibility in both
 * constraint sets of the motion layout, so the change holds in either state. Focus moving between
 * the two lists drives the motion transition and the selection highlights. Motion progress and the
 * focused child are kept across pause and resume.
 */
package com.lanvibex.android.tv.screen.cast_detail

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.castdetail.CastAdapter
import app.castdetail.CastDetailFragmentArgs
import app.castdetail.CastDetailLoader
import app.castdetail.CastDetailViewModel
import app.movie.model.CastDetail
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import ui.dpad.AsyncListAdapter
import app.di.GoToCastDetailDirections
import app.di.GoToMovieDetailDirections
import androidx.navigation.fragment.findNavController
import app.castdetail.CastLifecycleCollector
import app.castdetail.HiltFragment
import castdetail.ListFocusCallback
import app.castdetail.MovieAdapter
import coil3.load
import coil3.request.error
import app.binding.MainBinding
import kotlinx.coroutines.launch
import ui.onFocusChanged

class CastDetailFragment : HiltFragment<MainBinding>(), View.OnClickListener {
  val viewModel: CastDetailViewModel by viewModels()
  /**
   * Lazy, so each adapter and its navigation callback are made when initViews first reads value.
   */
  val castListAdapter = lazy {
    CastAdapter { cast -> findNavController().navigate(GoToCastDetailDirections(cast as Cast)) }
  }
  val relatedListAdapter = lazy {
    // The item is cast to Movie before navigating, so any other item type throws
    // ClassCastException.
    MovieAdapter { movie -> findNavController().navigate(GoToMovieDetailDirections(movie as Movie)) }
  }
  private val storedCastDetailViewModel: CastDetailFragmentArgs by navArgs()
  /**
   * The id of the root child that last held focus, restored in onResume. It starts at a fixed view
   * id.
   */
  private var focusedViewId = 2131362444

  override val layoutId: Int
    get() = 2131558463

  override fun onClick(v: View?) {
    when (v?.id) {
      2131361904 -> {
        popBackSafely()
      }
    }
  }

  override fun initViews() {
    val binding = binding
    val buttonBack = binding.buttonBack
    val castDetail = storedCastDetailViewModel.cast
    val recyclerCast = binding.recyclerCast
    recyclerCast.adapter = castListAdapter.value
    val recyclerMovie = binding.recyclerMovie
    recyclerMovie.adapter = relatedListAdapter.value

    val profilePath = castDetail.profileUrl
    val birthday = castDetail.birthday

    binding.imageCast.load(profilePath) {
      error(2131231126)
    }

    binding.imageBackdropCast.load(profilePath)

    binding.textName.text = castDetail.name
    binding.textBiography.text = castDetail.biography
    // The info line is formatted from a gender label chosen by gender == 1, the same placeholder
    // string in four slots, and the birthday. A null or empty birthday also falls back to the
    // placeholder.
    binding.textInfo.text = getString(
      2131951745,
      getString(if (castDetail.gender == 1) 2131951741 else 2131951947),
      getString(2131951801),
      if (birthday.isNullOrEmpty()) getString(2131951801) else birthday,
      getString(2131951801),
      getString(2131951801)
    )

    buttonBack.setOnClickListener { popBackSafely() }
    buttonBack.setOnClickListener(this)
    recyclerMovie.onFocusChanged(ListFocusCallback(binding, 0))
    recyclerCast.onFocusChanged(ListFocusCallback(binding, 1))
    // Restores the progress saved in onPause, so coming back keeps the earlier motion position.
    binding.motionLayout.progress = viewModel.scrollOffset

    viewLifecycleOwner.lifecycleScope.launch { CastLifecycleCollector() }

    // A null id is loaded as an empty string.
    viewModel.CastDetailLoader(storedCastDetailViewModel.cast.id ?: "")
  }

  override fun onPause() {
    // Stored in the view model, which outlives the view, so initViews can restore it.
    viewModel.scrollOffset = binding.motionLayout.progress
    val layout = binding.root
    if (layout is ViewGroup) {
      // Only direct children of the root are checked, and hasFocus is also true when a descendant
      // holds focus, so the containing child's id is stored. If no child has focus, the earlier id
      // is kept.
      for (i in 0 until layout.childCount) {
        val v = layout.getChildAt(i)
        if (v.hasFocus()) focusedViewId = v.id
      }
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    val v = binding.root.findViewById<View?>(focusedViewId)
    // Posting runs the request after the view is attached and laid out again. An id that isn't
    // found gives null, and nothing happens.
    v?.post { v.requestFocus() }
  }

  /**
   * Renders one cast detail state (the body of CastDetailStateCollector in the other copy of this
   * screen): the related people and movies sections, and the lists' focus listeners.
   */
  fun renderCastDetail(detail: CastDetail) {
    val binding = binding
    // With no cast, no section or listener changes, but the movie list below is still updated.
    if (detail.cast != null) {
      val castsRelated = detail.castsRelated as List<Cast>?
      if (!castsRelated.isNullOrEmpty()) {
        applyConstraintSets(listOf(binding.textInvolveCast, binding.recyclerCast), 0)
        AsyncListAdapter.updateList(castListAdapter.value, castsRelated)
      }
      if ((detail.relateMovies as Collection<*>).isNotEmpty()) {
        applyConstraintSets(listOf(binding.textTitleMovies, binding.recyclerMovie), 0)
      } else {
        // With no related movies, the movie section is set to 8 (View.GONE). The cast list and its
        // title are then forced fully opaque in both sets so they stay visible.
        applyConstraintSets(listOf(binding.textTitleMovies, binding.recyclerMovie), 8)
        val motionLayout = binding.motionLayout
        for (setId in listOf(2131361996, 2131362126)) {
          val constraints = ConstraintSet()
          constraints.clone(motionLayout.getConstraintSet(setId))
          for (view in listOf(binding.recyclerCast, binding.textInvolveCast)) {
            constraints.getConstraint(view.id).propertySet.alpha = 1.0F
          }
          motionLayout.updateState(setId, constraints)
        }
      }
      // Focus entering a list shows its selection view and moves the motion layout; leaving it
      // hides the selection view again.
      binding.recyclerMovie.addOnViewFocusedListener { _, _ ->
        if (binding.viewSelectMovie.visibility != View.VISIBLE) applyConstraintSets(listOf(binding.viewSelectMovie), 0)
        if (binding.motionLayout.currentState != 2131362126) binding.motionLayout.transitionToStart()
      }
      binding.recyclerMovie.addOnFocusLostListener { applyConstraintSets(listOf(binding.viewSelectMovie), 4) }
      binding.recyclerCast.addOnViewFocusedListener { _, _ ->
        if (binding.viewSelectCast.visibility != View.VISIBLE) applyConstraintSets(listOf(binding.viewSelectCast), 0)
        // The move to the end runs only while the movie list is visible, so without movies the
        // layout stays put when the cast list takes focus.
        if (binding.recyclerMovie.visibility == View.VISIBLE && binding.motionLayout.currentState != 2131361996) binding.motionLayout.transitionToEnd()
      }
      binding.recyclerCast.addOnFocusLostListener { applyConstraintSets(listOf(binding.viewSelectCast), 4) }
    }
    // Runs for every state, including a null cast or an empty movie list.
    AsyncListAdapter.updateList(relatedListAdapter.value, detail.relateMovies as List<*>)
  }

  // Applies the same value to every listed view in both the start and the end constraint sets.
  fun applyConstraintSets(listViewId: List<View>, marginEnd: Int) {
    binding.motionLayout.let {
      val constraintSet1 = ConstraintSet().apply {
        // Cloning the current set keeps every other constraint. Only the listed views' visibility
        // changes, and marginEnd is passed straight to setVisibility.
        clone(it.getConstraintSet(2131361996))

        listViewId.forEach { view ->
          setVisibility(view.id, marginEnd)
        }
      }
      // updateState stores the edited set in the motion layout, so the change lasts through later
      // transitions.
      it.updateState(2131361996, constraintSet1)

      val constraintSet2 = ConstraintSet().apply {
        clone(it.getConstraintSet(2131362126))

        listViewId.forEach { view ->
          setVisibility(view.id, marginEnd)
        }
      }
      it.updateState(2131362126, constraintSet2)
    }
  }
}
