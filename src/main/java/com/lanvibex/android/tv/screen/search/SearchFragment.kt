package com.lanvibex.android.tv.screen.search

import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.MainScreenBinding2
import app.castdetail.ItemClickListener
import app.search.ui.CastAdapter
import app.search.ui.HiltSearchFragmentBase
import app.search.ui.KeywordAdapter
import app.search.ui.MovieAdapter
import app.search.ui.RepeatOnCreated
import app.search.ui.ResultType
import app.search.ui.SearchRecyclerCallbacks
import app.search.ui.SearchTextWatcher
import app.search.ui.SearchViewModel
import app.search.ui.TextCase
import app.search.ui.TopicAdapter
import app.ui.adapter.FocusChangeListener
import com.lanvibex.android.tv.R
import kotlinx.coroutines.launch
import ui.dpad.AsyncListAdapter

class SearchFragment : HiltSearchFragmentBase<MainScreenBinding2>(), View.OnClickListener {

  val suggestionAdapter by lazy { KeywordAdapter(this) }
  val movieAdapter by lazy { MovieAdapter(this) }
  val castAdapter by lazy { CastAdapter(this) }
  val genreAdapter by lazy { TopicAdapter(this) }

  val viewModel: SearchViewModel by viewModels()

  var speechRecognizer: SpeechRecognizer? = null
  var isListening = false
  var isSearchPending = false
  var isVoiceCancelled = false
  // Id of the child view that should get focus back when the screen returns
  var focusedViewId = 2131362442

  fun switchMediaType(type: ResultType) {
    // Returns early on a repeat click of the active filter, so lists and selection are not reset.
    if (type == viewModel.resultType) return

    viewModel.resultType = type

    when (viewModel.resultType) {
      ResultType.MOVIE -> {
        // groupTwo shows only when this type has no results and the query is not blank.
        binding.groupTwo.visibility =
          if (viewModel.movieResults.value.isEmpty() && binding.textThree.text.trim().isNotEmpty()) {
            View.VISIBLE
          } else {
            View.GONE
          }

        binding.filterOne.setSelection(false)
        binding.filterTwo.setSelection(true)
        // Passing false shows recyclerFour (the movie list) and hides recyclerOne.
        setResultListVisible(false)
      }

      ResultType.CAST -> {
        binding.groupTwo.visibility =
          if (viewModel.castResults.value.isEmpty() && binding.textThree.text.trim().isNotEmpty()) {
            View.VISIBLE
          } else {
            View.GONE
          }

        binding.filterOne.setSelection(true)
        binding.filterTwo.setSelection(false)
        setResultListVisible(true)
      }
    }
  }

  fun stopVoiceSearch() {
    // Calls are null-safe, so stopping twice or before any recognizer exists does nothing.
    isVoiceCancelled = false
    speechRecognizer?.cancel()
    speechRecognizer?.destroy()
    speechRecognizer = null
  }

  fun setResultListVisible(isMovie: Boolean) {
    with(binding) {
      recyclerFour.isVisible = !isMovie
      recyclerOne.isVisible = isMovie
    }
  }

  fun setResultsVisible(isVisible: Boolean) {
    with(binding) {
      val isMovie = viewModel.resultType == ResultType.MOVIE
      recyclerOne.isVisible = !isMovie && isVisible
      recyclerFour.isVisible = isMovie && isVisible
      textTwo.isVisible = isVisible
      filterOne.isVisible = isVisible
      filterTwo.isVisible = isVisible
      filterTwo.setSelection(isMovie && isVisible)
      filterOne.setSelection(!isMovie && isVisible)
      // groupOne is the inverse of the results views. The filters are only marked selected while
      // results are visible.
      groupOne.isVisible = !isVisible
    }
  }

  fun onQueryChanged(query: String) {
    if (query.trim().isNotEmpty()) {
      setResultsVisible(true)
    } else {
      // A blank query clears both lists and hides groupTwo, so no stale results remain after the
      // field is emptied.
      movieAdapter.submitList(emptyList())
      AsyncListAdapter.updateList(castAdapter, emptyList())
      setResultsVisible(false)
      binding.groupTwo.visibility = View.GONE
    }
  }

  /**
   * Registered as a property initializer because the launcher must exist before the fragment is
   * created. A blank or missing result leaves the text as it is.
   */
  val speechLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    val results = result.data?.getStringArrayListExtra(SpeechRecognizer.RESULTS_RECOGNITION)
    val spoken = results?.firstOrNull().orEmpty()
    if (spoken.isNotBlank()) {
      binding.textThree.text = spoken
    }
  }

  override fun f0() {
    binding.rootLayout.forEach { child ->
      if (child.hasFocus()) focusedViewId = child.id
    }
    super.f0()
  }

  override fun g0() {
    super.g0()
    binding.root.findViewById<View>(focusedViewId)?.let { view ->
      view.post { view.requestFocus() }
    }
  }

  override fun j0() {
    // The recognizer is released and set to null before the base call.
    stopVoiceSearch()
    super.j0()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.text_four -> {
        with(viewModel) { setTextCase(TextCase.LOWER) }
      }

      R.id.text_five -> {
        viewModel.setTextCase(TextCase.UPPER)
      }

      R.id.text_six -> {
        viewModel.setTextCase(TextCase.SPECIAL)
      }

      R.id.text_seven -> {
        val newText = (binding.textThree.text?.toString() ?: "") + " "
        // A space is only appended after non-blank text, so an empty field never starts with
        // spaces.
        if (!newText.isBlank()) {
          binding.textThree.text = newText
        }
      }

      R.id.text_one -> {
        val currentText = binding.textThree.text?.toString() ?: ""
        // coerceAtLeast(0) makes backspace on empty text a no-op instead of substring(0, -1).
        binding.textThree.text = currentText.substring(0, (currentText.length - 1).coerceAtLeast(0))
      }

      R.id.logo_image -> {
        binding.textThree.text = ""
      }

      R.id.back_button -> {
        popBackSafely()
      }

      R.id.filter_two -> {
        switchMediaType(ResultType.MOVIE)
      }

      R.id.filter_one -> {
        switchMediaType(ResultType.CAST)
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.main_screen_2
  }

  override fun initViews() {
    with(binding) {
      posterImage.setOnFocusChangeListener(FocusChangeListener(binding = this@with, caller = this@SearchFragment))
      posterImage.setOnClickListener(
        ItemClickListener(
          caller = this@SearchFragment,
          binding = this@with
        )
      )

      // The saved query is set before the text watcher is added, so restoring it does not fire a
      // new search. onQueryChanged is called directly to match visibility to it.
      textThree.setText(viewModel.query)
      onQueryChanged(viewModel.query)

      recyclerThree.itemAnimator = null
      recyclerThree.adapter = suggestionAdapter
      recyclerFour.adapter = movieAdapter
      recyclerOne.adapter = castAdapter
      recyclerTwo.adapter = genreAdapter

      textThree.addTextChangedListener(SearchTextWatcher(this@SearchFragment))

      recyclerFour.w0(SearchRecyclerCallbacks(this@SearchFragment, 0))

      recyclerOne.w0(SearchRecyclerCallbacks(this@SearchFragment, 1))

      textFive.setOnClickListener(this@SearchFragment)
      textSeven.setOnClickListener(this@SearchFragment)
      textSix.setOnClickListener(this@SearchFragment)
      textFour.setOnClickListener(this@SearchFragment)
      logoImage.setOnClickListener(this@SearchFragment)
      textOne.setOnClickListener(this@SearchFragment)
      backButton.setOnClickListener(this@SearchFragment)
      filterTwo.setOnClickListener(this@SearchFragment)
      filterOne.setOnClickListener(this@SearchFragment)
      lifecycleScope.launch {
        RepeatOnCreated(this@SearchFragment)
      }
    }
  }

  companion object {
    @JvmStatic
    fun setTabStyle(view: TextView, selected: Boolean) {
      // The selected tab gets the selected background with white text; the unselected tab gets
      // black text.
      view.setBackgroundResource(
        if (selected) R.drawable.bg_main_tab_selected
        else R.drawable.bg_main_tab_unselected
      )
      view.setTextColor(
        ContextCompat.getColor(
          view.context,
          if (selected) R.color.white else R.color.black
        )
      )
    }
  }
}
