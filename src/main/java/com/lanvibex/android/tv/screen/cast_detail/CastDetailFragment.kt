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
  val castListAdapter = lazy {
    CastAdapter(this)
  }
  val relatedListAdapter = lazy {
    MovieAdapter(this)
  }
  private val storedCastDetailViewModel: CastDetailFragmentArgs by navArgs()
  /**
   * Overwritten in f0 with the focused root child's id, which g0 uses to restore focus.
   */
  private var focusedViewId = 2131362444

  override val layoutResId: Int
    get() = 2131558463

  override fun onClick(v: View?) {
    when (v?.id) {
      2131361904 -> {
        navigateBack()
      }
    }
  }

  override fun setupViews() {
    val binding = requireBinding()
    val buttonBack = binding.buttonBack
    val castDetail = storedCastDetailViewModel.cast
    val recyclerCast = binding.recyclerCast
    recyclerCast.adapter = castListAdapter.value
    val recyclerMovie = binding.recyclerMovie
    recyclerMovie.adapter = relatedListAdapter.value

    val profilePath = castDetail.profilePath
    val birthday = castDetail.birthday

    binding.imageCast.load(profilePath) {
      error(2131231126)
    }

    binding.imageBackdropCast.load(profilePath)

    binding.textName.text = castDetail.name
    binding.textBiography.text = castDetail.biography
    // Gender 1 picks one label and any other value picks the second. A null or empty birthday
    // falls back to the string resource used for the remaining arguments.
    binding.textInfo.text = getString(
      2131951745,
      getString(if (castDetail.gender == 1) 2131951741 else 2131951947),
      getString(2131951801),
      if (birthday.isNullOrEmpty()) getString(2131951801) else birthday,
      getString(2131951801),
      getString(2131951801)
    )

    buttonBack.setOnClickListener { navigateBack() }
    // This replaces the lambda set above, so back clicks are handled in onClick.
    buttonBack.setOnClickListener(this)
    recyclerMovie.onFocusChanged(ListFocusCallback(binding, 0))
    recyclerCast.onFocusChanged(ListFocusCallback(binding, 1))
    // Restores the progress saved in f0, so the motion state survives view recreation.
    binding.motionLayout.progress = viewModel.motionProgress

    lifecycleScope.launch(block = CastLifecycleCollector(this, null))

    // A null cast id is sent as an empty string.
    viewModel.execute(false, CastDetailLoader(viewModel, storedCastDetailViewModel.cast.id ?: "", null))
  }

  override fun f0() {
    viewModel.motionProgress = requireBinding().motionLayout.progress
    val layout = requireBinding().root
    if (layout is ViewGroup) {
      // Only direct children are checked. hasFocus is also true when a descendant holds focus, so
      // the id recorded is that child's.
      for (i in 0 until layout.childCount) {
        val v = layout.getChildAt(i)
        if (v.hasFocus()) focusedViewId = v.id
      }
    }
    super.f0()
  }

  override fun g0() {
    super.g0()
    val v = requireBinding().root.findViewById<View?>(focusedViewId)
    // Posting waits for the pending layout. If the id is not in the hierarchy, nothing gets focus.
    v?.post { v.requestFocus() }
  }

  // Applies the same value to every listed view in both the start and the end constraint sets.
  fun applyConstraintSets(listViewId: List<View>, marginEnd: Int) {
    requireBinding().motionLayout.let {
      val constraintSet1 = ConstraintSet().apply {
        clone(it.getConstraintSet(2131361996))

        listViewId.forEach { view ->
          t(view.id, marginEnd)
        }
      }
      // Cloning first keeps every other constraint of the state, and updateState applies the
      // edited copy.
      it.updateState(2131361996, constraintSet1)

      val constraintSet2 = ConstraintSet().apply {
        clone(it.getConstraintSet(2131362126))

        listViewId.forEach { view ->
          t(view.id, marginEnd)
        }
      }
      it.updateState(2131362126, constraintSet2)
    }
  }
}
