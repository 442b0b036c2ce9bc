package com.lanvibex.android.tv.screen.movie_detail

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.MainScreenBinding
import coil.load
import com.google.android.gms.internal.measurement.B1_2
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import app.movie.detail.BackPressCallback
import detail.CacheOwner
import detail.ContentAdapter
import app.movie.detail.DetailAdapterFactory
import detail.DetailStateCollector
import app.movie.detail.DpadRowListener
import app.movie.detail.InjectedFragment
import app.movie.detail.LoginCheckTask
import detail.MovieDetailArgs
import app.movie.detail.MovieDetailLoader
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieRefreshTask
import app.movie.detail.PlaylistAccessCoroutine
import detail.RelatedAdapter
import detail.SideAdapter
import dpad.CaptionPosition
import extensions.setBackgroundTint
import app.tv.home.FocusDispatcher
import java.util.Locale
import kotlinx.coroutines.launch
import listeners.DpadRecyclerListener
import loading.TitleImageListener
import local.EpisodeLabels
import app.movie.model.Episode
import nav.EpisodesHolder
import nav.IntentFactory
import playback.PlayerArgs
import ui.home.rows.TitleAdapter
import runnables.FocusRestoreTask
import time.TimeFormatter
import x.o_2

/**
 * Detail screen for one movie. It is its own click listener, and onClick picks the action by view
 * id, so every button registered in initViews needs a branch there.
 */
class MovieDetailFragment : InjectedFragment<MainScreenBinding>(), CacheOwner, View.OnClickListener {
  val callbacks = CaptionPosition(this)
  val contentAdapter = lazy(DetailAdapterFactory(this, 0))
  val sideAdapter = lazy(DetailAdapterFactory(this, 1))
  val relatedAdapter = lazy(DetailAdapterFactory(this, 2))
  val extrasAdapter = lazy(EpisodesHolder(14))
  val args: MovieDetailArgs by navArgs()
  val viewModel: MovieDetailViewModel by viewModels()
  val backPressCallback = lazy(DetailAdapterFactory(this, 3))
  /**
   * Matches the id that onClick sends to startPlayer(), so that view gets focus on the first
   * resume. onPause overwrites it with the focused overlay child.
   */
  var lastFocusedId = 2131361968

  /**
   * Does nothing if the fragment is detached. An explicit episode, a start position and fromStart
   * are all passed through to the player arguments.
   */
  fun startPlayer(episode: Episode? = null, startPosition: Int? = null, fromStart: Boolean = false) {
    val activity = activity ?: return
    val current = viewModel.state.movie.value
    // The live movie has no id until it is loaded; fall back to the navigation argument.
    val movie = if (current.id.isBlank()) args.movie else current
    activity.startActivity(IntentFactory.createPlayerIntent(activity, PlayerArgs.create(movie, episode, startPosition, fromStart)))
  }

  fun setFavoriteState(active: Boolean) {
    val binding = binding
    val buttonRemind = binding.buttonRemind
    val favoriteButton = binding.favoriteButton
    val context = favoriteButton.getContext()
    val inactiveColor = 2131099754
    val color = if (active) 2131099726 else 2131099754
    favoriteButton.setBackgroundTint(B1_2.n(context, color))
    val text = if (active) 2131951821 else 2131951820
    favoriteButton.setText(text)

    // The remind button is recolored only while it is visible (0), using the same colors as the
    // favorite button.
    if (buttonRemind.visibility == 0) {
      buttonRemind.setBackgroundTint(B1_2.n(
            favoriteButton.getContext(),
            if (active) 2131099726 else inactiveColor))
    }
  }

  /**
   * Copies the constraint set registered under this id, sets each view's visibility in the copy
   * and writes it back. The views' own visibility is not touched, so callers update both sets to
   * keep them in step.
   */
  fun setSecondaryVisibility(visibility: Int, views: List<View>) {
    val seasonGroup = binding.episodeGroup
    val constraintSet = o_2()
    constraintSet.f(seasonGroup.t(2131361996))

    for (view in views) {
      constraintSet.t(view.id, visibility)
    }

    seasonGroup.D(2131361996, constraintSet)
  }

  /**
   * Same as setSecondaryVisibility but for the other constraint set. Visibility uses View
   * constants: 0 visible, 4 invisible (keeps its space), 8 gone.
   */
  fun setPrimaryVisibility(visibility: Int, views: List<View>) {
    val seasonGroup = binding.episodeGroup
    val constraintSet = o_2()
    constraintSet.f(seasonGroup.t(2131362126))

    for (view in views) {
      constraintSet.t(view.id, visibility)
    }

    seasonGroup.D(2131362126, constraintSet)
  }

  fun bindContinueWatching(movie: Movie) {
    val binding = binding
    val playButton = binding.playButton
    val progressContinue = binding.progressContinue
    val textContinueDuration = binding.textContinueDuration
    val textContinuePosition = binding.textContinuePosition
    val divider = binding.divider1
    val buttonReload = binding.buttonReload
    val watchText = binding.watchText
    if (movie.progress > 0.0F) {
      if (movie.type == MovieType.TV_SERIES) {
        playButton.setText(getString(2131951798, EpisodeLabels.resume(movie)))
        buttonReload.setText(getString(2131951870, EpisodeLabels.resume(movie)))
        watchText.setText(getString(2131951747, EpisodeLabels.resume(movie)))
        setPrimaryVisibility(0, listOf(watchText, divider))
        // In the secondary set these views stay invisible, not gone, so they keep their space.
        setSecondaryVisibility(4, listOf(watchText, divider))
      } else {
        playButton.setText(2131951797)
        buttonReload.setText(2131951869)
        setPrimaryVisibility(8, listOf(watchText, divider))
        setSecondaryVisibility(8, listOf(watchText, divider))
      }

      setPrimaryVisibility(0, listOf(textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      setSecondaryVisibility(4, listOf(textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      // Progress and duration are stored in seconds.
      textContinuePosition.setText(TimeFormatter.format((movie.progress * 1000).toLong()))
      textContinueDuration.setText(getString(2131951746, TimeFormatter.format((movie.duration * 1000).toLong())))
      progressContinue.setProgress((movie.progress.toDouble() / movie.duration * 100).toInt())
    } else {
      setPrimaryVisibility(8, listOf(watchText, divider, textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      setSecondaryVisibility(8, listOf(binding.watchText, binding.divider1, binding.textContinuePosition, binding.textContinueDuration, binding.progressContinue, binding.buttonReload))
    }
  }

  /**
   * Saves the layout's transition progress so initViews can put it back when the view is
   * recreated. Only direct children of the overlay are checked when recording focus.
   */
  override fun onPause() {
    viewModel.progress = binding.episodeGroup.progress
    val overlayView = binding.overlayView as? ViewGroup
    if (overlayView != null) {
      for (i in 0 until overlayView.childCount) {
        val child = overlayView.getChildAt(i)
        if (child.hasFocus()) {
          lastFocusedId = child.id
        }
      }
    }

    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    val focusedChild = binding.overlayView.findViewById<View>(lastFocusedId)
    if (focusedChild != null) {
      // Posting defers the focus request until the view has been laid out after resume.
      focusedChild.post(FocusRestoreTask(focusedChild, 4))
    }
    val viewModel = viewModel
    // Reloads the movie on every resume, so state changed elsewhere, such as progress from the
    // player, is picked up.
    viewModel.launchWithBlock(false, MovieRefreshTask(true, viewModel, null))
  }

  override fun onClick(view: View?) {
    // A null view yields a null id, which matches no branch.
    val id = view?.id
    when (id) {
      2131361968 -> {
        startPlayer()
      }

      2131361948 -> {
        startPlayer(fromStart = true)
      }

      2131361925, 2131361949 -> {
        val viewModel = viewModel
        viewModel.launchWithBlock(true, LoginCheckTask(viewModel, null))
      }

      2131361904 -> {
        popBackSafely()
      }

      2131361901 -> {
        val viewModel = viewModel
        viewModel.launchWithBlock(true, PlaylistAccessCoroutine(viewModel, null))
      }
    }
  }

  override fun getLayoutId(): Int = 2131558474

  override fun initViews() {
    val binding = binding
    val qualityText = binding.qualityText
    val textImdbRating = binding.textImdbRating
    val imageTitle = binding.imageTitle
    val buttonRemind = binding.buttonRemind
    val favoriteButton = binding.favoriteButton
    val playButton = binding.playButton
    val currentMovie = args.movie
    val status = currentMovie.status
    val year = currentMovie.year
    val language = currentMovie.language

    val downloadButton = binding.downloadButton
    // The download button is shown only as a placeholder beside the remind action, and can neither
    // take focus nor be clicked.
    downloadButton.isFocusable = false
    downloadButton.isClickable = false

    val recyclerContent = binding.recyclerContent
    DpadRecyclerView.A0(recyclerContent, t6.b_2(0, 0.0F, false, 29))
    DpadRecyclerView.B0(recyclerContent, t6.z_2(26))
    recyclerContent.setAdapter(contentAdapter.value as ContentAdapter)
    recyclerContent.v0(DpadRecyclerListener(3, this))
    recyclerContent.w0(DpadRowListener(recyclerContent, this))

    val episodeList = binding.episodeList
    episodeList.setAdapter(extrasAdapter.value as TitleAdapter)

    val backButton = binding.backButton
    val name = currentMovie.name
    val rating = currentMovie.rating
    val title = getString(2131951837, name)
    backButton.setTitle(title)

    val imageBackdropMovie = binding.imageBackdropMovie
    imageBackdropMovie.load(currentMovie.backdropUrl)

    val titleText = binding.titleText
    titleText.setText(name)
    binding.noteText.setText(currentMovie.originalName)
    binding.yearText.setText(currentMovie.releaseDate)

    val statusText = binding.statusText
    val updatedAt = currentMovie.updatedAt
    statusText.setText(updatedAt)

    // Only 2K and 4K are shown as a quality badge.
    val quality = currentMovie.quality ?: ""
    // Comparison ignores case, so "4k" becomes "4K", while "1080p" or a null quality gives "".
    // Locale.ROOT keeps the upper-casing from depending on the device language.
    val qualityLabel = if (quality.equals("2k", true) || quality.equals("4k", true)) quality.uppercase(Locale.ROOT) else ""
    qualityText.setText(qualityLabel)

    val contentText = SpannableStringBuilder()
    val contentRatingColor = ForegroundColorSpan(binding.textImdbRating.getContext().getColor(2131099726))
    // Each start offset is read before its append, so each span covers only the text just added.
    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
    val contentRatingStart = contentText.length
    contentText.append(getString(2131951813))
    contentText.setSpan(contentRatingColor, contentRatingStart, contentText.length, 17)

    // -1 is opaque white (0xFFFFFFFF). Example result: the label in the accent color, then " 7.5"
    // in white.
    val ratingColor = ForegroundColorSpan(-1)
    val ratingStart = contentText.length
    contentText.append(" ")
    contentText.append(rating.toString())
    contentText.setSpan(ratingColor, ratingStart, contentText.length, 17)

    textImdbRating.setText(contentText)
    textImdbRating.setVisibility(if (rating > 0.0F) 0 else 8)

    val seasonText = binding.seasonText
    // Zero or negative episode counts leave the text empty. Only the primary set is made visible
    // here.
    val durationText = if (currentMovie.episodes <= 0) {
      ""
    } else {
      setPrimaryVisibility(0, listOf(seasonText))
      getString(2131951768, currentMovie.episodes)
    }

    seasonText.setText(durationText)

    // Without any playable source only the remind action is offered.
    if (year.isNullOrEmpty() && status.isNullOrEmpty() && currentMovie.subtitle.isNullOrEmpty()) {
      setPrimaryVisibility(4, listOf(playButton, favoriteButton))
      setSecondaryVisibility(4, listOf(playButton, favoriteButton))
      setPrimaryVisibility(0, listOf(downloadButton, buttonRemind))
      setSecondaryVisibility(0, listOf(downloadButton, buttonRemind))
    } else {
      setPrimaryVisibility(0, listOf(playButton, favoriteButton))
      setSecondaryVisibility(0, listOf(playButton, favoriteButton))
      setPrimaryVisibility(4, listOf(downloadButton, buttonRemind))
      setSecondaryVisibility(4, listOf(downloadButton, buttonRemind))
    }

    // A non-blank language value is loaded as the title image, replacing the text title. The
    // branch below uses the same test to choose which view noteText is paired with in both sets.
    if (!(language ?: "").isBlank()) {
      setPrimaryVisibility(0, listOf(imageTitle))
      setSecondaryVisibility(0, listOf(imageTitle))
      setPrimaryVisibility(4, listOf(titleText))
      setSecondaryVisibility(4, listOf(titleText))
      binding.imageTitle.load(language) {
        listener(TitleImageListener(14, this@MovieDetailFragment, binding))
      }
    } else {
      setPrimaryVisibility(4, listOf(imageTitle))
      setSecondaryVisibility(4, listOf(imageTitle))
      setPrimaryVisibility(0, listOf(titleText))
      setSecondaryVisibility(0, listOf(titleText))
    }

    if (language != null && !language.isBlank()) {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.g(binding.noteText.id, binding.imageTitle.id)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.g(binding.noteText.id, binding.imageTitle.id)
      layout.D(2131361996, secondarySet)
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.g(binding.noteText.id, binding.titleText.id)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.g(binding.noteText.id, binding.titleText.id)
      layout.D(2131361996, secondarySet)
    }

    // From here on, each missing field triggers matching edits in both constraint sets. When
    // rating and quality are both missing, both blocks apply s to 2131362626.
    if (!status.isNullOrEmpty()) {
      setPrimaryVisibility(0, listOf(binding.textStatus))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362597)
      primarySet.s(2131362597)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362597)
      secondarySet.s(2131362597)
      layout.D(2131361996, secondarySet)
    }

    if (!updatedAt.isNullOrEmpty()) {
      setPrimaryVisibility(0, listOf(statusText))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362626)
      primarySet.s(2131362626)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362626)
      secondarySet.s(2131362626)
      layout.D(2131361996, secondarySet)
    }

    if (rating > 0.0F) {
      setPrimaryVisibility(0, listOf(textImdbRating))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362593)
      primarySet.s(2131362593)
      primarySet.s(2131362626)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362593)
      secondarySet.s(2131362626)
      layout.D(2131361996, secondarySet)
    }

    if (!qualityLabel.isBlank()) {
      setPrimaryVisibility(0, listOf(qualityText))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362624)
      primarySet.s(2131362624)
      if (rating <= 0.0F) {
        primarySet.s(2131362626)
      }
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362624)
      secondarySet.s(2131362624)
      if (rating <= 0.0F) {
        secondarySet.s(2131362626)
      }
      layout.D(2131361996, secondarySet)
    }

    val subtitle = currentMovie.subtitle
    if (!subtitle.isNullOrEmpty()) {
      setPrimaryVisibility(0, listOf(binding.textSubtitle))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362640)
      primarySet.s(2131362640)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362640)
      secondarySet.s(2131362640)
      layout.D(2131361996, secondarySet)
    }

    if (!year.isNullOrEmpty()) {
      setPrimaryVisibility(0, listOf(binding.textYear))
    } else {
      val layout = binding.episodeGroup
      val primarySet = o_2()
      primarySet.f(layout.t(2131362126))
      primarySet.h(2131362621)
      primarySet.s(2131362621)
      layout.D(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.f(layout.t(2131361996))
      secondarySet.h(2131362621)
      secondarySet.s(2131362621)
      layout.D(2131361996, secondarySet)
    }

    // The first .value on each lazy adapter creates it.
    binding.sideList.setAdapter(sideAdapter.value as SideAdapter)
    binding.relatedList.setAdapter(relatedAdapter.value as RelatedAdapter)
    (extrasAdapter.value as TitleAdapter).setItems(currentMovie.categories)
    bindContinueWatching(currentMovie)

    backButton.setOnClickListener(this)
    playButton.setOnClickListener(this)
    binding.buttonReload.setOnClickListener(this)
    favoriteButton.setOnClickListener(this)
    buttonRemind.setOnClickListener(this)
    binding.playlistButton.setOnClickListener(this)
    for (button in listOf(binding.playButton, binding.buttonReload, binding.favoriteButton, binding.playlistButton, binding.buttonRemind, binding.downloadButton)) {
      button.setOnFocusChangeListener(FocusDispatcher(4, this))
    }

    // Restored before the state collector starts, so the transition resumes where onPause left it.
    binding.episodeGroup.progress = viewModel.progress
    // lifecycleScope follows the fragment's lifecycle, so this collector is cancelled only when
    // the fragment is destroyed.
    lifecycleScope.launch(block = DetailStateCollector(null, this))
    val viewModel = viewModel
    viewModel.launchWithBlock(false, MovieDetailLoader(viewModel, args.movie, null))

    // Registering with this fragment as owner makes the callback active only while the fragment is
    // started, and removes it when the fragment is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback.value as BackPressCallback)
  }
}
