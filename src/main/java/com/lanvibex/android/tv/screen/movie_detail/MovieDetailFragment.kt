/*
 * Shows one movie or series on a TV detail screen built on a MotionLayout, whose start state is
 * expanded and whose end state is collapsed. initViews fills the header from the navigation
 * argument's Movie and hides empty metadata in both constraint sets. It then attaches the row,
 * season, playlist and tag adapters, launches the detail collector and calls loadMovieDetail.
 * Visibility is written into the two constraint sets through setPrimaryVisibility and
 * setSecondaryVisibility instead of onto the views. Motion progress and the focused child are
 * saved in onPause and restored in initViews and onResume, and the header buttons' clicks are
 * dispatched by view id in onClick.
 */
package com.lanvibex.android.tv.screen.movie_detail

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet as o_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.MainScreenBinding
import coil3.load
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.screen.player.PlayerActivity
import com.zenbelia.dpadrecyclerview.ChildAlignment
import com.zenbelia.dpadrecyclerview.ParentAlignment
import app.movie.detail.BackPressCallback
import app.movie.detail.CacheOwner
import app.movie.detail.DetailAdapter
import app.movie.detail.collectMovieDetailLifecycle
import app.movie.detail.DpadRowListener
import app.movie.detail.InjectedFragment
import app.movie.detail.updateFavoriteIfHasLogin
import app.movie.detail.MovieDetailArgs
import app.movie.detail.loadMovieDetail
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.refreshMovieStatus
import app.movie.detail.openPlaylistOrLogin
import app.movie.detail.SeasonAdapter
import app.movie.detail.DetailSeasonAdapter
import app.movie.detail.togglePlaylistFavorite
import app.tv.home.RowScrollState
import app.utils.formatToStringDuration
import java.util.Locale
import kotlinx.coroutines.launch
import local.EpisodeLabels
import app.movie.model.Episode
import app.movie.model.Playlist
import app.movie.model.PlayerArgs
import app.movie.model.Season
import ui.home.rows.TitleAdapter

/**
 * Acts as the rows' callback owner (the relate, cast, episode and season-button overrides) and as
 * the shared click listener for the header buttons.
 */
class MovieDetailFragment : InjectedFragment<MainScreenBinding>(), CacheOwner, View.OnClickListener {
  // The rows' inner list states (DetailAdapterFactory kinds 0-3 in the other copy of this screen).
  val scrollState = RowScrollState()
  /**
   * The adapters are lazy, so each is built on the first value read, which happens in initViews;
   * the same instance then serves later clicks.
   */
  val contentAdapter = lazy { DetailAdapter(this, scrollState) }
  /**
   * Season clicks go to onSeasonClick; this adapter is attached to relatedList, the list that
   * onSelectSeasonClick focuses.
   */
  val sideAdapter = lazy { DetailSeasonAdapter { season: Season -> onSeasonClick(season) } }
  /**
   * Playlist clicks go to onPlaylistClick; this adapter is attached to serverList.
   */
  val relatedAdapter = lazy { SeasonAdapter { playlist: Playlist -> onPlaylistClick(playlist) } }
  val extrasAdapter = lazy { TitleAdapter() }
  val args: MovieDetailArgs by navArgs()
  val viewModel: MovieDetailViewModel by viewModels()
  /**
   * Back is handled through this callback only while it is enabled: onSelectSeasonClick enables
   * it, and the season and playlist handlers disable it again.
   */
  val backPressCallback = lazy { BackPressCallback(this) }
  /**
   * Starts as the id that onClick maps to startPlayer(), so that view is focused on the first
   * onResume when the layout has it; onPause overwrites it with the focused root child.
   */
  var lastFocusedId = 2131361968

  /**
   * Called with no arguments it resumes the movie; with fromStart it restarts; with an episode it
   * plays that episode.
   */
  fun startPlayer(episode: Episode? = null, startPosition: Int? = null, fromStart: Boolean = false) {
    val activity = activity ?: return
    val current = viewModel.movieFlow.value
    // The live movie has no id until it is loaded; fall back to the navigation argument.
    val movie = if (current.id.isBlank()) args.movie else current
    // Without a chosen episode a series resumes at its saved season and episode (imdbRating and
    // tmdbRating carry them), and the player starts at the first one when there is none; the
    // position (userRating, seconds) is kept unless playing from the start. The original language
    // is in posterUrl (MovieMapper).
    val position = if (fromStart) 0L else (startPosition?.toLong() ?: if (episode == null) movie.userRating.toLong() else 0L) * 1000
    // Prefers the selected version, else the first one; with an empty list the version is null and
    // so is its type.
    val version = movie.episodeTypes.firstOrNull { it.isSelected } ?: movie.episodeTypes.firstOrNull()
    // From here on this local shadows the navigation argument inside this method.
    val args = PlayerArgs(
      movie.id, movie.name, episode?.id, version?.type, movie.posterUrl, movie.episodeTypes, movie.type,
      if (episode != null) viewModel.currentEpisode?.seasonNumber else movie.imdbRating,
      episode?.episodeNumber ?: movie.tmdbRating, position
    )
    activity.startActivity(PlayerActivity.createIntent(activity, args))
  }

  /** A season of the season list: shows its episodes in the episode row and closes the list. */
  fun onSeasonClick(season: Season) {
    viewModel.currentEpisode = season
    // Only EPISODE items are rebuilt, each with the chosen season and a last argument of 0; all
    // other items are passed through unchanged.
    val items = viewModel.itemsFlow.value.map {
      if (it.type == app.movie.model.ItemType.EPISODE) app.movie.model.ItemMovieDetail(it.type, it.movie, season, it.casts, it.relateMovies, 0) else it
    }
    // Publishing a new list gives collectors of the items state the new season's episodes.
    viewModel.itemsState.value = items
    // Closes the season list as Back does (BackPressCallback).
    backPressCallback.value.isEnabled = false
    // Hides infoGroup in the collapsed set, then moves focus back to the rows.
    setSecondaryVisibility(4, listOf(binding.infoGroup))
    binding.castList.requestFocus()
  }

  /** A playlist of the playlist panel: adds this movie to it on the server. */
  fun onPlaylistClick(playlist: Playlist) {
    val viewModel = viewModel
    // Before loadMovieDetail fills the live movie its id is blank, so the navigation argument's id
    // is used.
    val movieId = viewModel.movieFlow.value.id.ifBlank { args.movie.id }
    viewModel.launchWithBlock(true) { togglePlaylistFavorite(viewModel, movieId, playlist) }
    // Closes the playlist panel as Back does (BackPressCallback).
    backPressCallback.value.isEnabled = false
    setPrimaryVisibility(4, listOf(binding.episodeGroup))
  }

  /**
   * A new function object is built for every click, and the click is handed to it together with
   * this fragment.
   */
  override fun onRelateClick(movie: Movie) {
    RelateClickFunction(this)(movie)
  }

  override fun onCastClick(cast: Cast) {
    CastClickFunction(this)(cast)
  }

  override fun onEpisodeClick(episode: Episode) {
    startPlayer(episode)
  }

  /**
   * The season button (DelegatingClickListener kind 9 in the other copy): the season group is shown
   * in the collapsed set and the season list takes focus.
   */
  override fun onSelectSeasonClick() {
    // Enabled while the season list is open, so Back closes the list instead of leaving the
    // screen.
    backPressCallback.value.isEnabled = true
    val motionLayout = binding.motionLayout
    val constraints = o_2()
    constraints.clone(binding.motionLayout.getConstraintSet(2131361996))
    constraints.setVisibility(2131362181, 0)
    // The set shows the group (and so the list) when applied, so the list takes focus after it.
    motionLayout.updateState(2131361996, constraints)
    binding.relatedList.requestFocus()
  }

  /**
   * Tints and relabels the favorite button by state; the remind button gets the same tint only
   * while it is visible (0 is View.VISIBLE), so a hidden remind button keeps its old tint.
   */
  fun setFavoriteState(active: Boolean) {
    val binding = binding
    val buttonRemind = binding.trailerButton
    val favoriteButton = binding.shareButton
    val context = favoriteButton.getContext()
    val inactiveColor = 2131099754
    val color = if (active) 2131099726 else 2131099754
    favoriteButton.backgroundTintList = ContextCompat.getColorStateList(context, color)
    val text = if (active) 2131951821 else 2131951820
    favoriteButton.setText(text)

    if (buttonRemind.visibility == 0) {
      buttonRemind.backgroundTintList = ContextCompat.getColorStateList(
            favoriteButton.getContext(),
            if (active) 2131099726 else inactiveColor)
    }
  }

  /**
   * Edits the collapsed (end) set: clones it, sets each view's visibility by id and writes it back
   * with updateState. Setting View.visibility directly would be undone when the MotionLayout
   * applies a set. Visibility is one of 0, 4 or 8 (visible, invisible, gone).
   */
  fun setSecondaryVisibility(visibility: Int, views: List<View>) {
    val seasonGroup = binding.motionLayout
    val constraintSet = o_2()
    constraintSet.clone(seasonGroup.getConstraintSet(2131361996))

    for (view in views) {
      constraintSet.setVisibility(view.id, visibility)
    }

    seasonGroup.updateState(2131361996, constraintSet)
  }

  /**
   * The same as setSecondaryVisibility, but on the expanded (start) set that the buttons' focus
   * returns to.
   */
  fun setPrimaryVisibility(visibility: Int, views: List<View>) {
    val seasonGroup = binding.motionLayout
    val constraintSet = o_2()
    constraintSet.clone(seasonGroup.getConstraintSet(2131362126))

    for (view in views) {
      constraintSet.setVisibility(view.id, visibility)
    }

    seasonGroup.updateState(2131362126, constraintSet)
  }

  /**
   * Switches the header between resume mode (a saved position above zero) and plain mode, in both
   * constraint sets.
   */
  fun bindContinueWatching(movie: Movie) {
    val binding = binding
    val playButton = binding.downloadButton
    val progressContinue = binding.progressBar
    val textContinueDuration = binding.durationText
    val textContinuePosition = binding.ratingText
    val divider = binding.divider1
    val buttonReload = binding.watchButton
    val watchText = binding.ageText
    // The saved position is in userRating and the duration in progress (see loadMovieDetail).
    if (movie.userRating > 0.0F) {
      if (movie.type == MovieType.TV_SERIES) {
        playButton.setText(getString(2131951798, EpisodeLabels.resume(movie)))
        buttonReload.setText(getString(2131951870, EpisodeLabels.resume(movie)))
        watchText.setText(getString(2131951747, EpisodeLabels.resume(movie)))
        // For a series the episode label and the divider show only in the expanded set and stay
        // invisible when collapsed.
        setPrimaryVisibility(0, listOf(watchText, divider))
        setSecondaryVisibility(4, listOf(watchText, divider))
      } else {
        playButton.setText(2131951797)
        buttonReload.setText(2131951869)
        // Movies have no episode label, so it and the divider are gone in both sets.
        setPrimaryVisibility(8, listOf(watchText, divider))
        setSecondaryVisibility(8, listOf(watchText, divider))
      }

      // The position, the duration, the progress bar and the restart button appear only in the
      // expanded set.
      setPrimaryVisibility(0, listOf(textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      setSecondaryVisibility(4, listOf(textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      // Progress and duration are stored in seconds.
      textContinuePosition.setText(formatToStringDuration(movie.userRating.toLong()))
      textContinueDuration.setText(getString(2131951746, formatToStringDuration(movie.progress.toLong())))
      // The percentage is position over duration times 100: 600 s of 2400 s gives 25.
      progressContinue.setProgress((movie.userRating.toDouble() / movie.progress * 100).toInt())
    } else {
      setPrimaryVisibility(8, listOf(watchText, divider, textContinuePosition, textContinueDuration, progressContinue, buttonReload))
      // Sets the same six views as the line above, here gone in the collapsed set, so no resume
      // controls take space in either state.
      setSecondaryVisibility(8, listOf(binding.ageText, binding.divider1, binding.ratingText, binding.durationText, binding.progressBar, binding.watchButton))
    }
  }

  override fun onPause() {
    // Stored on the view model so that initViews can restore the same point of the transition when
    // the view is recreated.
    viewModel.progress = binding.motionLayout.progress
    // The buttons are the motion layout's own children.
    val overlayView = binding.root as? ViewGroup
    if (overlayView != null) {
      // Only direct children of the root are checked; hasFocus is also true when a descendant is
      // focused, so the child that holds the focus is recorded, and with several matches the last
      // one wins.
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
    // When the stored id is not in the layout, no focus is requested.
    val focusedChild = binding.root.findViewById<View>(lastFocusedId)
    if (focusedChild != null) {
      // Posted so that the request runs after the pending layout pass rather than during resume.
      focusedChild.post { focusedChild.requestFocus() }
    }
    val viewModel = viewModel
    // Refreshes the movie's status with checkLogin set, so changes made elsewhere (for example
    // during playback) are picked up on each return.
    viewModel.refreshMovieStatus(checkLogin = true)
  }

  override fun onClick(view: View?) {
    val id = view?.id
    // A null view gives a null id, which matches no branch, so nothing happens.
    when (id) {
      2131361968 -> {
        startPlayer()
      }

      2131361948 -> {
        startPlayer(fromStart = true)
      }

      // Both ids toggle the favorite; updateFavoriteIfHasLogin is the method named for the login
      // check.
      2131361925, 2131361949 -> {
        val viewModel = viewModel
        viewModel.updateFavoriteIfHasLogin()
      }

      2131361904 -> {
        popBackSafely()
      }

      2131361901 -> {
        val viewModel = viewModel
        viewModel.launchWithBlock(true) { openPlaylistOrLogin(viewModel) }
      }
    }
  }

  override val layoutId: Int
    get() = 2131558474

  /**
   * Runs with the argument's Movie before loading finishes, so every header field here comes from
   * the navigation argument.
   */
  override fun initViews() {
    val binding = binding
    val qualityText = binding.qualityText
    val textImdbRating = binding.writerText
    val imageTitle = binding.backdropImage
    val buttonRemind = binding.trailerButton
    val favoriteButton = binding.shareButton
    val playButton = binding.downloadButton
    val currentMovie = args.movie
    // The Movie's fields hold what MovieMapper puts in them: the labels in year, status and
    // createdAt, the subtitle in updatedAt, the banner (title image) in duration, the backdrop in
    // language, the quality in trailerUrl, the IMDb rating in popularity.
    val status = currentMovie.status
    val year = currentMovie.year
    val language = currentMovie.duration

    val downloadButton = binding.favoriteButton
    // This button only shows state and never takes focus or clicks, even though it is in the
    // focus-listener list below and has no click listener.
    downloadButton.isFocusable = false
    downloadButton.isClickable = false

    val recyclerContent = binding.castList
    // Aligns the selected row to the top edge (offset 0, fraction 0.0), so the row with focus sits
    // at the top of the list.
    recyclerContent.setChildAlignment(ChildAlignment(0, 0.0F))
    recyclerContent.setParentAlignment(ParentAlignment(edge = ParentAlignment.Edge.MIN_MAX, fraction = 0.0F))
    recyclerContent.setAdapter(contentAdapter.value)
    // Focus in the rows moves the motion layout to its collapsed state (the buttons' focus moves it
    // back, below).
    recyclerContent.addOnViewFocusedListener { _, _ ->
      if (binding.motionLayout.currentState != 2131361996) binding.motionLayout.transitionToEnd()
    }
    recyclerContent.addOnViewHolderSelectedListener(DpadRowListener(recyclerContent, this))

    val episodeList = binding.episodeList
    episodeList.setAdapter(extrasAdapter.value)

    val backButton = binding.backButton
    val name = currentMovie.name
    val rating = currentMovie.popularity
    val title = getString(2131951837, name)
    backButton.setTitle(title)

    val imageBackdropMovie = binding.posterImage
    imageBackdropMovie.load(currentMovie.language)

    val titleText = binding.titleText
    titleText.setText(name)
    binding.noteText.setText(currentMovie.slug)
    binding.genreText.setText(currentMovie.releaseDate)

    val statusText = binding.subtitleText
    val updatedAt = currentMovie.createdAt
    statusText.setText(updatedAt)

    // Only 2K and 4K are shown as a quality badge.
    val quality = currentMovie.trailerUrl ?: ""
    // Case-insensitive match: "4k" becomes "4K", while "HD" or a null quality gives an empty
    // label, which hides the badge below.
    val qualityLabel = if (quality.equals("2k", true) || quality.equals("4k", true)) quality.uppercase(Locale.ROOT) else ""
    qualityText.setText(qualityLabel)

    val contentText = SpannableStringBuilder()
    val contentRatingColor = ForegroundColorSpan(textImdbRating.getContext().getColor(2131099726))
    val contentRatingStart = contentText.length
    contentText.append(getString(2131951813))
    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; this span colours only the label part.
    contentText.setSpan(contentRatingColor, contentRatingStart, contentText.length, 17)

    // -1 is opaque white as an ARGB int; this span covers the space and the rating, so a rating of
    // 7.5 shows in white after the coloured label.
    val ratingColor = ForegroundColorSpan(-1)
    val ratingStart = contentText.length
    contentText.append(" ")
    contentText.append(rating.toString())
    contentText.setSpan(ratingColor, ratingStart, contentText.length, 17)

    textImdbRating.setText(contentText)
    textImdbRating.setVisibility(if (rating > 0.0F) 0 else 8)

    val seasonText = binding.seasonText
    // With zero or fewer episodes the text is empty and the visibility is left as the layout has
    // it; otherwise the count is shown in the expanded set only.
    val durationText = if (currentMovie.totalEpisodes <= 0) {
      ""
    } else {
      setPrimaryVisibility(0, listOf(seasonText))
      getString(2131951768, currentMovie.totalEpisodes)
    }

    seasonText.setText(durationText)

    // Without any playable source only the remind action is offered.
    if (year.isNullOrEmpty() && status.isNullOrEmpty() && currentMovie.updatedAt.isNullOrEmpty()) {
      // With no label text at all the play and favorite buttons are replaced by the non-focusable
      // status button and the remind button, in both sets.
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

    // A non-blank banner replaces the title text with the banner image in both sets; this is the
    // same test as the branch just below.
    if (!(language ?: "").isBlank()) {
      setPrimaryVisibility(0, listOf(imageTitle))
      setSecondaryVisibility(0, listOf(imageTitle))
      setPrimaryVisibility(4, listOf(titleText))
      setSecondaryVisibility(4, listOf(titleText))
      binding.backdropImage.load(language)
    } else {
      setPrimaryVisibility(4, listOf(imageTitle))
      setSecondaryVisibility(4, listOf(imageTitle))
      setPrimaryVisibility(0, listOf(titleText))
      setSecondaryVisibility(0, listOf(titleText))
    }

    // The note line is placed under whichever header element is shown, in both sets, so it does
    // not hang under a hidden view.
    if (language != null && !language.isBlank()) {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.connect(binding.noteText.id, o_2.TOP, binding.backdropImage.id, o_2.BOTTOM)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.connect(binding.noteText.id, o_2.TOP, binding.backdropImage.id, o_2.BOTTOM)
      layout.updateState(2131361996, secondarySet)
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.connect(binding.noteText.id, o_2.TOP, binding.titleText.id, o_2.BOTTOM)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.connect(binding.noteText.id, o_2.TOP, binding.titleText.id, o_2.BOTTOM)
      layout.updateState(2131361996, secondarySet)
    }

    // Each empty metadata field is made gone and taken out of its horizontal chain in both sets,
    // so the remaining items close the gap; the fields that are present are only made visible in
    // the expanded set.
    if (!status.isNullOrEmpty()) {
      binding.countryText.text = status
      setPrimaryVisibility(0, listOf(binding.countryText))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362597, View.GONE)
      primarySet.removeFromHorizontalChain(2131362597)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362597, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362597)
      layout.updateState(2131361996, secondarySet)
    }

    if (!updatedAt.isNullOrEmpty()) {
      setPrimaryVisibility(0, listOf(statusText))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362626, View.GONE)
      primarySet.removeFromHorizontalChain(2131362626)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362626, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362626)
      layout.updateState(2131361996, secondarySet)
    }

    if (rating > 0.0F) {
      setPrimaryVisibility(0, listOf(textImdbRating))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362593, View.GONE)
      primarySet.removeFromHorizontalChain(2131362593)
      // Also removes 2131362626, the id that is hidden when createdAt is empty, from the chain.
      primarySet.removeFromHorizontalChain(2131362626)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362593, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362593)
      secondarySet.removeFromHorizontalChain(2131362626)
      layout.updateState(2131361996, secondarySet)
    }

    if (!qualityLabel.isBlank()) {
      setPrimaryVisibility(0, listOf(qualityText))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362624, View.GONE)
      primarySet.removeFromHorizontalChain(2131362624)
      // With no rating either, 2131362626 is taken out of the chain here as well.
      if (rating <= 0.0F) {
        primarySet.removeFromHorizontalChain(2131362626)
      }
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362624, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362624)
      if (rating <= 0.0F) {
        secondarySet.removeFromHorizontalChain(2131362626)
      }
      layout.updateState(2131361996, secondarySet)
    }

    // The subtitle also takes part in the availability test above, where it stands for a playable
    // source.
    val subtitle = currentMovie.updatedAt
    if (!subtitle.isNullOrEmpty()) {
      binding.episodeText.text = subtitle
      setPrimaryVisibility(0, listOf(binding.episodeText))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362640, View.GONE)
      primarySet.removeFromHorizontalChain(2131362640)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362640, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362640)
      layout.updateState(2131361996, secondarySet)
    }

    if (!year.isNullOrEmpty()) {
      binding.statusText.text = year
      setPrimaryVisibility(0, listOf(binding.statusText))
    } else {
      val layout = binding.motionLayout
      val primarySet = o_2()
      primarySet.clone(layout.getConstraintSet(2131362126))
      primarySet.setVisibility(2131362621, View.GONE)
      primarySet.removeFromHorizontalChain(2131362621)
      layout.updateState(2131362126, primarySet)
      val secondarySet = o_2()
      secondarySet.clone(layout.getConstraintSet(2131361996))
      secondarySet.setVisibility(2131362621, View.GONE)
      secondarySet.removeFromHorizontalChain(2131362621)
      layout.updateState(2131361996, secondarySet)
    }

    // The order matters: bindContinueWatching must run after the visibility edits above, because
    // it writes into the same two sets and its values win for the views it touches.
    binding.relatedList.setAdapter(sideAdapter.value)
    binding.serverList.setAdapter(relatedAdapter.value)
    // The genre names are not on the argument (countries holds the genre ids); the tag row gets the
    // attribute tags.
    extrasAdapter.value.submitList(currentMovie.tags.orEmpty())
    bindContinueWatching(currentMovie)

    backButton.setOnClickListener(this)
    playButton.setOnClickListener(this)
    binding.watchButton.setOnClickListener(this)
    favoriteButton.setOnClickListener(this)
    buttonRemind.setOnClickListener(this)
    binding.playButton.setOnClickListener(this)
    // Covers every header button, so focus reaching any of them from the rows expands the header
    // again.
    for (button in listOf(binding.downloadButton, binding.watchButton, binding.shareButton, binding.playButton, binding.trailerButton, binding.favoriteButton)) {
      // FocusDispatcher kind 4 in the other copy: a button taking focus brings the motion layout
      // back to its expanded state and the focus to Play (or Remind when Play is hidden).
      button.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && binding.motionLayout.currentState != 2131362126) {
          binding.motionLayout.transitionToStart()
          if (binding.downloadButton.visibility == View.VISIBLE) {
            // Posted so that the redirect happens after the current focus change has finished;
            // without it the request would run inside the listener.
            binding.downloadButton.post { binding.downloadButton.requestFocus() }
          } else {
            binding.trailerButton.post { binding.trailerButton.requestFocus() }
          }
        }
      }
    }

    // Restores the progress saved in onPause before the data loads, so a recreated view reopens at
    // the same point of the transition.
    binding.motionLayout.progress = viewModel.progress
    // This scope follows the view's lifecycle, so this collector is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch { collectMovieDetailLifecycle() }
    val viewModel = viewModel
    // Loading starts after the collector is launched, so the collector is already running when
    // loading begins.
    viewModel.loadMovieDetail(args.movie)

    // Registering with the view's lifecycle as owner makes the callback active only while the view
    // is started, and removes it when the view is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback.value)
  }
}
