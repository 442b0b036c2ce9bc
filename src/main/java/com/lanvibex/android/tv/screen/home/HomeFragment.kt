package com.lanvibex.android.tv.screen.home

import H2.c_2
import adapter.GenreAdapter
import adapter.HomeAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import coil3.size.Scale
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.HomeFragmentBinding
import app.di.GoToMovieDetailDirections
import ext.setupRecyclerView
import home.BaseFragment
import home.HomeEventCollector
import home.HomePlayerListener
import home.HomeStateCollector
import app.home.HomeViewModel
import home.LoadHomeBlock
import home.RefreshHomeBlock
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.tv.startup.MainViewModel
import main.RefreshMainBlock
import app.movie.model.User
import navigation.MovieListDirections
import player.PlayerArgs
import t3.G0_2
import util.AutoClearedValue
import util.SelectionListener
import y8.s0_2

/**
 * This is the duration in milliseconds shared by the logo scale and the overlay fade.
 */
private const val DELAY_ANIM = 300L

@AndroidEntryPoint
class HomeFragment(
    val layoutResId: Int = R.layout.home_fragment,
) : BaseFragment<HomeFragmentBinding>(), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: c_2

    /**
     * This view model is scoped to the fragment, while homeViewModel is shared with the activity.
     */
    val movieViewModel: HomeViewModel by viewModels()

    val homeViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var appScope: s0_2

    lateinit var homeAdapter: HomeAdapter

    lateinit var genreAdapter: GenreAdapter

    var player: ExoPlayer? = null

    private val cardPresenter = AutoClearedValue(this)
    private var selectedPosition = -1
    private var skipResumeLoad = true
    private var focusableViews = listOf<View>()

    private var lastFocusedId = 2131362042

    /**
     * The login prompt and the user group are always shown exclusively of each other.
     */
    fun bindUser(user: User?) {
        binding.textLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        binding.groupUser.visibility = if (user != null) View.VISIBLE else View.GONE
        user?.let {
            val imageUser = binding.imageUser
            val width = imageUser.resources.getDimensionPixelSize(R.dimen.size_30dp)
            val height = imageUser.resources.getDimensionPixelSize(R.dimen.size_30dp)
            // placeholder matches the target's aspect ratio
            val placeholderRes = if (width == height) {
                2131231126
            } else if (width < height) {
                2131231125
            } else {
                2131231124
            }
            imageUser.load(it.avatar) {
                size(width, height)
                scale(Scale.FILL)
                placeholder(placeholderRes)
                error(placeholderRes)
            }
        }
    }

    /**
     * The player is released and nulled with the view, so the next initViews builds a fresh one
     * instead of reusing a released instance.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The list holds view references, so it is cleared here.
        focusableViews = emptyList()
        super.onDestroy()
    }

    /**
     * Only direct children of layoutHome are checked. If none has focus, the previous id is kept,
     * which starts as a fixed default.
     */
    override fun onPause() {
        binding.layoutHome.forEach {
            if (it.hasFocus()) {
                lastFocusedId = it.id
            }
        }
        player?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.root.findViewById<View>(lastFocusedId)?.let { focusView ->
            focusView.post {
                focusView.requestFocus()
            }
        }
        // Playback resumes only on a live player that holds media. After onStop has called stop(),
        // the player is no longer READY, so prepare() is needed before it can play again.
        player?.let {
            if (!it.isReleased && it.mediaItemCount > 0) {
                if (it.playbackState == Player.STATE_READY) {
                    it.play()
                } else {
                    it.prepare()
                }
            }
        }
        // The first resume after creation skips this refresh because onViewBound has just started
        // LoadHomeBlock. Every later resume refreshes both view models, and the flag is never set
        // back to true.
        if (!skipResumeLoad) {
            movieViewModel.execute(false, RefreshHomeBlock(movieViewModel, null))
            homeViewModel.execute(false, RefreshMainBlock(homeViewModel, null))
        }
        skipResumeLoad = false
    }

    override fun onStop() {
        // stop() frees playback resources while hidden. onResume prepares the player again.
        player?.stop()
        super.onStop()
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here is ignored.
        when (v?.id) {
            R.id.btn_home -> {
                findNavController()
                    .navigate(
                        MovieListDirections.toMovieList(
                            binding.buttonRecommended.text.toString(),
                            genre = null,
                        ),
                    )
            }

            R.id.btn_search -> {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_global_to_searchFragment))
            }

            R.id.btn_tv_series -> {
                findNavController()
                    .navigate(
                        MovieListDirections.toMovieList(
                            binding.buttonMovieSeries.text.toString(),
                            MovieType.TV_SERIES,
                        ),
                    )
            }

            R.id.btn_movie -> {
                findNavController()
                    .navigate(
                        MovieListDirections.toMovieList(
                            binding.buttonMovie.text.toString(),
                            MovieType.MOVIE,
                        ),
                    )
            }

            R.id.btn_upcoming -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_to_upcomingFragment))
            }

            R.id.btn_sign_out -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_to_logoutFragment))
            }

            R.id.btn_favorite_list -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_to_favoriteMoviesFragment))
            }

            R.id.btn_historical_list -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_to_historicalFragment))
            }

            R.id.btn_play -> {
                // Nothing happens until a highlight movie has been set.
                movieViewModel.highlightMovie.value?.let {
                    findNavController().navigate(GoToMovieDetailDirections(it))
                }
            }

            R.id.btn_full_screen -> {
                // Nothing happens while the fragment is detached from an activity or has no
                // highlight movie.
                activity?.let { hostActivity ->
                    movieViewModel.highlightMovie.value?.let {
                        hostActivity.startActivity(
                            PlayerActivity.createIntent(
                                hostActivity,
                                PlayerArgs.of(it, page = null, section = null, isAds = false),
                            ),
                        )
                    }
                }
            }

            R.id.btn_sound -> {
                movieViewModel.toggleMute()
            }

            R.id.btn_my_list -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_to_myListFragment))
            }
        }
    }

    override fun onViewBound() {
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = HomeStateCollector(null, this))

        viewLifecycleOwner.lifecycleScope.launch(block = HomeEventCollector(null, this))

        movieViewModel.execute(false, LoadHomeBlock(movieViewModel, null))
    }

    override fun getLayoutId(): Int = layoutResId

    override fun initViews() {
        with(binding) {
            focusableViews = listOf(
                buttonRecommended,
                buttonMovieSeries,
                buttonMovie,
                textMore,
                imageSearch,
                imageSettings,
                textLogin,
                imageUser,
                textGenre,
            )

            // anim logo
            val anim = layoutOverlayLoading
            // The overlay runs its intro at most once per view model. The logo shrinks from 1700
            // to 2000 ms while the overlay fades from 1900 to 2200 ms and is then hidden. On later
            // view creations the overlay is removed outright so it never covers the screen.
            if (layoutHome.indexOfChild(anim) != -1) {
                if (movieViewModel.showIntro) {
                    movieViewModel.showIntro = false

                    imageLogo.animate().scaleX(.9f).scaleY(.9f).setDuration(DELAY_ANIM)
                        .setStartDelay(1700L)
                        .setInterpolator(DecelerateInterpolator()).start()
                    anim.animate().alpha(0f)
                        .setDuration(DELAY_ANIM).setStartDelay(1900L)
                        .setInterpolator(AccelerateInterpolator()).withEndAction {
                            anim.visibility = View.GONE
                        }.start()
                } else {
                    layoutHome.removeView(anim)
                }
            }

            genreAdapter = GenreAdapter()

            rvGenres.setHasFixedSize(true)
            // With no item animator, genre updates apply without change animations.
            rvGenres.itemAnimator = null
            rvGenres.adapter = genreAdapter

            // The player is created only when both autoplay and preview are allowed. Otherwise it
            // stays null, the video view gets no player, and every player?. call in this class
            // does nothing.
            if (player == null) {
                if (!movieViewModel.config.disableAutoplay && !movieViewModel.config.disablePreview) {
                    player = ExoPlayer.Builder(requireContext()).build()
                }
            }
            lolVideoView.player = player
            player?.addListener(
                HomePlayerListener(0, this@HomeFragment),
            )
            // The preview loops for as long as the screen plays it.
            player?.repeatMode = Player.REPEAT_MODE_ALL

            homeAdapter = HomeAdapter(cardPresenter.value as G0_2, this@HomeFragment)
            rvHome.adapter = homeAdapter

            // Up to four off-screen rows stay bound for fast focus scrolling.
            rvHome.setItemViewCacheSize(4)
            rvHome.z0().q.e = true
            rvHome.z0().q.f = false
            rvHome.z0().q.g = false
            rvHome.z0().q.h = false

            // A value of -1 means no row was selected, so the default position is kept.
            if (selectedPosition != -1) {
                rvHome.setSelectedPosition(selectedPosition)
            }
            rvHome.w0(
                SelectionListener(
                    1,
                    this@HomeFragment,
                ),
            )
            setupRecyclerView(rvHome)

            buttonRecommended.setOnClickListener(this@HomeFragment)
            buttonMovieSeries.setOnClickListener(this@HomeFragment)
            buttonMovie.setOnClickListener(this@HomeFragment)
            textMore.setOnClickListener(this@HomeFragment)
            textLogin.setOnClickListener(this@HomeFragment)
            imageSettings.setOnClickListener(this@HomeFragment)
            imageSearch.setOnClickListener(this@HomeFragment)
            btnMyList.setOnClickListener(this@HomeFragment)
            imageUser.setOnClickListener(this@HomeFragment)
            btnHistoricalList.setOnClickListener(this@HomeFragment)
            textGenre.setOnClickListener(this@HomeFragment)
            btnFullScreen.setOnClickListener(this@HomeFragment)
        }
    }
}
