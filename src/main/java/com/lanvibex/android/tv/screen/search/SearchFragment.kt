/*
 * Runs the TV search screen: a keyword field filled from on-screen keys or voice, and four lists
 * for keyword suggestions, movies, casts and topics. Filter tabs switch between the movie and cast
 * results. initViews wires the adapters and listeners and restores the saved query. onQueryChanged
 * and setResultsVisible then decide which part of the screen shows. Voice search keeps at most one
 * SpeechRecognizer in speechRecognizer: onVoiceClick creates it, and stopVoiceSearch releases it
 * on focus loss, in onStop and before each new session. onPause saves the focused view and
 * onResume restores it.
 */
package com.lanvibex.android.tv.screen.search

import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentSearchBinding
import app.di.GoToCastDetailDirections
import app.di.GoToMovieDetailDirections
import app.di.GoToTopicDirections
import app.search.ui.CastAdapter
import app.search.ui.HiltSearchFragmentBase
import app.search.ui.KeywordAdapter
import app.search.ui.MovieAdapter
import app.search.ui.repeatOnCreated
import app.search.ui.ResultType
import app.search.ui.SearchAdapterFactory
import app.search.ui.SearchRecyclerCallbacks
import app.search.ui.SearchTextWatcher
import app.search.ui.SearchViewModel
import app.search.ui.SpeechRecognitionHandler
import app.search.ui.TextCase
import app.search.ui.TopicAdapter
import app.ui.base.TextIdMessage
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.domain.model.Topic
import com.lanvibex.android.tv.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch
import ui.dpad.AsyncListAdapter

class SearchFragment : HiltSearchFragmentBase<FragmentSearchBinding>(), View.OnClickListener {

  /**
   * Each adapter is built lazily by SearchAdapterFactory, whose second argument picks the kind.
   * The as-cast throws ClassCastException if the factory returns another type. The adapters are
   * first read in initViews.
   */
  val suggestionAdapter by lazy { SearchAdapterFactory(this, 0).invoke() as KeywordAdapter }
  val movieAdapter by lazy { SearchAdapterFactory(this, 1).invoke() as MovieAdapter }
  val castAdapter by lazy { SearchAdapterFactory(this, 2).invoke() as CastAdapter }
  val genreAdapter by lazy { SearchAdapterFactory(this, 3).invoke() as TopicAdapter }

  /**
   * Holds the chosen resultType, the saved query and the keyboard text case; the result lists are
   * read from state instead.
   */
  val viewModel: SearchViewModel by viewModels()

  /** The results (movies, casts, home topics) and their searches; the helpers read it as getState(). */
  val state: app.search.SearchViewModel by viewModels()

  /**
   * Set by onVoiceClick and cleared by stopVoiceSearch.
   */
  var speechRecognizer: SpeechRecognizer? = null
  /**
   * isListening records whether recognition was available at the last voice click; isSearchPending
   * records whether record-audio permission was held or has just been granted.
   */
  var isListening = false
  var isSearchPending = false
  @JvmField var isVoiceCancelled = false
  // Id of the child view that should get focus back when the screen returns
  var focusedViewId = 2131362442

  /**
   * Returns early when the type is already selected, so repeated tab clicks redo nothing.
   */
  fun switchMediaType(type: ResultType) {
    if (type == viewModel.resultType) return

    viewModel.resultType = type

    // groupTwo shows only when the chosen type's results are empty and the keyword is not blank.
    // With keyword "abc" and no movie results, MOVIE shows it; with keyword "  " it stays hidden.
    when (viewModel.resultType) {
      ResultType.MOVIE -> {
        binding.groupTwo.visibility =
          if (state.movieResults.value.isEmpty() && binding.textThree.text.trim().isNotEmpty()) {
            View.VISIBLE
          } else {
            View.GONE
          }

        // MOVIE selects filterTabTwo and, through setResultListVisible(false), shows recyclerFour,
        // which holds movieAdapter.
        binding.filterTabOne.setSelection(false)
        binding.filterTabTwo.setSelection(true)
        setResultListVisible(false)
      }

      ResultType.CAST -> {
        binding.groupTwo.visibility =
          if (state.castResults.value.isEmpty() && binding.textThree.text.trim().isNotEmpty()) {
            View.VISIBLE
          } else {
            View.GONE
          }

        // CAST selects filterTabOne and shows recyclerOne, which holds castAdapter.
        binding.filterTabOne.setSelection(true)
        binding.filterTabTwo.setSelection(false)
        setResultListVisible(true)
      }
    }
  }

  /**
   * Resets isVoiceCancelled, then cancels, destroys and drops the recognizer, so the next
   * onVoiceClick builds a fresh one. With no recognizer set, it only resets the flag.
   */
  fun stopVoiceSearch() {
    isVoiceCancelled = false
    speechRecognizer?.cancel()
    speechRecognizer?.destroy()
    speechRecognizer = null
  }

  /**
   * Exactly one result list is shown: false shows recyclerFour (movies) and true shows recyclerOne
   * (casts).
   */
  fun setResultListVisible(isMovie: Boolean) {
    with(binding) {
      recyclerFour.isVisible = !isMovie
      recyclerOne.isVisible = isMovie
    }
  }

  /**
   * For true with MOVIE, recyclerFour and a selected filterTabTwo are shown and recyclerOne is
   * hidden. For false, both lists and both tabs are hidden and unselected, and groupOne takes
   * their place.
   */
  fun setResultsVisible(isVisible: Boolean) {
    with(binding) {
      val isMovie = viewModel.resultType == ResultType.MOVIE
      recyclerOne.isVisible = !isMovie && isVisible
      recyclerFour.isVisible = isMovie && isVisible
      textTwo.isVisible = isVisible
      filterTabOne.isVisible = isVisible
      filterTabTwo.isVisible = isVisible
      filterTabTwo.setSelection(isMovie && isVisible)
      filterTabOne.setSelection(!isMovie && isVisible)
      groupOne.isVisible = !isVisible
    }
  }

  /**
   * A keyword that trims to empty, such as "  ", clears the movie and cast adapters and hides the
   * results and groupTwo. Any other keyword only shows the result area.
   */
  fun onQueryChanged(query: String) {
    if (query.trim().isNotEmpty()) {
      setResultsVisible(true)
    } else {
      movieAdapter.submitList(emptyList<Any>())
      AsyncListAdapter.updateList(castAdapter, emptyList<Any>())
      setResultsVisible(false)
      binding.groupTwo.visibility = View.GONE
    }
  }

  /**
   * Registered as a property initializer because the launcher must exist before the fragment is
   * created. It asks for the record-audio permission; a grant lets the next voice click listen.
   */
  val speechLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { granted ->
    isSearchPending = granted
  }

  /** A key of the on-screen keyboard: appended to the keyword. */
  fun onItemKeyboardClick(key: String) {
    val textView = binding.textThree
    // Keys are always appended at the end of the current text.
    val newText = textView.text.toString() + key
    if (textView.text.isNotEmpty() || newText.isNotEmpty()) {
      textView.text = newText
    }
  }

  fun onItemSearchClick(movie: Movie) {
    findNavController().navigate(GoToMovieDetailDirections(movie))
  }

  fun onCastClick(cast: Cast) {
    findNavController().navigate(GoToCastDetailDirections(cast))
  }

  /** No type, order or subtitle filter is passed. */
  fun onTopicClick(topic: Topic) {
    findNavController().navigate(
      GoToTopicDirections(topic.name, MovieType.NONE, OrderType.NONE, SubtitleType.NONE, topic, null)
    )
  }

  /** The microphone: starts listening through the device's SpeechRecognizer. */
  fun onVoiceClick(binding: FragmentSearchBinding) {
    val loadingIndicator = binding.loadingIndicator
    val textView2 = binding.textThree
    val context = context
    // Availability and permission are checked on every click; 0 is
    // PackageManager.PERMISSION_GRANTED. Without permission the request is launched, and this
    // click ends with the start-voice-search message. The launcher's answer then sets
    // isSearchPending.
    if (context != null) {
      isListening = SpeechRecognizer.isRecognitionAvailable(context)
      if (isListening) {
        if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
          isSearchPending = true
        } else {
          isSearchPending = false
          speechLauncher.launch("android.permission.RECORD_AUDIO")
        }
      }
    }
    // A device without speech recognition gets the microphone-not-found message and nothing more.
    if (!isListening) {
      showMessage(TextIdMessage(R.string.msg_microphone_not_found, 0, null, 14))
      return
    }
    if (!isSearchPending) {
      showMessage(TextIdMessage(R.string.msg_start_voice_search, 0, null, 14))
      return
    }
    // While listening, a hint holding a partial result (not one of the two status strings) is
    // moved into the text and the voice UI is reset instead of listening again.
    if (isVoiceCancelled) {
      val hint = textView2.hint
      if (hint != null && hint.isNotBlank() && hint != getString(R.string.msg_start_search) &&
        hint != getString(R.string.msg_microphone_not_made)
      ) {
        stopVoiceSearch()
        textView2.hint = ""
        textView2.text = hint
        loadingIndicator.visibility = View.GONE
        binding.posterImage.setImageResource(R.drawable.mic_default)
        return
      }
    }
    // A new session clears the keyword and shows the loading indicator. It also replaces any
    // previous recognizer, so only one listens at a time.
    textView2.text = ""
    loadingIndicator.visibility = View.VISIBLE
    val context2 = getContext() ?: return
    stopVoiceSearch()
    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context2)
    speechRecognizer?.setRecognitionListener(
      SpeechRecognitionHandler(this, context2 as ViewComponentManager.FragmentContextWrapper)
    )
    // The intent asks for a free-form model, one result and partial results, and ends listening
    // after 1000 ms of silence. Language detection is requested only on API 34 and up, where that
    // extra exists.
    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
    intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 1000L)
    intent.putExtra("android.speech.extra.MAX_RESULTS", 1)
    intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
    if (Build.VERSION.SDK_INT >= 34) {
      intent.putExtra("android.speech.extra.ENABLE_LANGUAGE_DETECTION", true)
    }
    speechRecognizer?.startListening(intent)
  }

  override fun onPause() {
    // Only direct children of rootLayout are checked. If none holds focus, the previous id is
    // kept.
    binding.rootLayout.forEach { child ->
      if (child.hasFocus()) focusedViewId = child.id
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // The focus request is posted so it runs after the view is laid out again. An id not found in
    // the hierarchy is skipped.
    binding.root.findViewById<View>(focusedViewId)?.let { view ->
      view.post { view.requestFocus() }
    }
  }

  override fun onStop() {
    // Releases the recognizer whenever the screen stops, so no listening session outlives it.
    stopVoiceSearch()
    super.onStop()
  }

  override fun onClick(v: View?) {
    // Three ids set the keyboard text case and three edit the keyword (space, backspace, clear).
    // The rest go back or switch the result type.
    when (v?.id) {
      R.id.text_view_10 -> {
        with(viewModel) { setTextCase(TextCase.LOWER) }
      }

      R.id.text_view_11 -> {
        viewModel.setTextCase(TextCase.UPPER)
      }

      R.id.text_view_12 -> {
        viewModel.setTextCase(TextCase.SPECIAL)
      }

      R.id.text_view_13 -> {
        val newText = (binding.textThree.text?.toString() ?: "") + " "
        // The blank check keeps an empty keyword from starting with a space: "" gives " ", which
        // is blank and dropped, while "ab" becomes "ab ".
        if (!newText.isBlank()) {
          binding.textThree.text = newText
        }
      }

      R.id.text_view_3 -> {
        val currentText = binding.textThree.text?.toString() ?: ""
        // "abc" becomes "ab". On "" the end index is coerced to 0, so substring(0, 0) returns ""
        // instead of throwing.
        binding.textThree.text = currentText.substring(0, (currentText.length - 1).coerceAtLeast(0))
      }

      R.id.image_view_1 -> {
        binding.textThree.text = ""
      }

      R.id.backButton -> {
        popBackSafely()
      }

      R.id.ro_filter_tab_2 -> {
        switchMediaType(ResultType.MOVIE)
      }

      R.id.ro_filter_tab_1 -> {
        switchMediaType(ResultType.CAST)
      }
    }
  }

  override val layoutId: Int
    get() = R.layout.fragment_search

  override fun initViews() {
    with(binding) {
      // Losing focus resets the search bar: it hides the voice dots, restores the hint and icon,
      // and stops voice search.
      posterImage.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          loadingIndicator.visibility = View.GONE
          textThree.hint = getString(2131951778)
          posterImage.setImageResource(2131231150)
          stopVoiceSearch()
        }
      }
      posterImage.setOnClickListener { onVoiceClick(this@with) }

      // Restores the saved query and runs onQueryChanged so the result area matches it.
      // SearchTextWatcher is added only afterwards, so this setText does not reach it.
      textThree.setText(viewModel.query)
      onQueryChanged(viewModel.query)

      // Item animations are turned off for the suggestion list only.
      recyclerThree.itemAnimator = null
      recyclerThree.adapter = suggestionAdapter
      recyclerFour.adapter = movieAdapter
      recyclerOne.adapter = castAdapter
      recyclerTwo.adapter = genreAdapter

      textThree.addTextChangedListener(SearchTextWatcher(this@SearchFragment))

      // 0 is passed for the movie list and 1 for the cast list.
      recyclerFour.addOnViewHolderSelectedListener(SearchRecyclerCallbacks(this@SearchFragment, 0))

      recyclerOne.addOnViewHolderSelectedListener(SearchRecyclerCallbacks(this@SearchFragment, 1))

      textFive.setOnClickListener(this@SearchFragment)
      textSeven.setOnClickListener(this@SearchFragment)
      textSix.setOnClickListener(this@SearchFragment)
      textFour.setOnClickListener(this@SearchFragment)
      logoImage.setOnClickListener(this@SearchFragment)
      textOne.setOnClickListener(this@SearchFragment)
      backButton.setOnClickListener(this@SearchFragment)
      filterTabTwo.setOnClickListener(this@SearchFragment)
      filterTabOne.setOnClickListener(this@SearchFragment)
      // Launched in the view lifecycle scope, so repeatOnCreated is cancelled when the view is
      // destroyed.
      viewLifecycleOwner.lifecycleScope.launch {
        repeatOnCreated(this@SearchFragment)
      }
    }
  }

  companion object {
    @JvmStatic
    fun setTabStyle(view: TextView, selected: Boolean) {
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
