package com.lanvibex.android.tv.screen.home

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import app.di.GoToMovieDetailDirections
import app.home.HiltFragmentBase
import app.home.HomeLoadCoroutine
import app.home.HomeTrailerListener
import app.home.LoadHomeDataJob
import app.home.HomeViewModel
import app.home.RepeatOnCreatedCoroutine
import app.movie.model.User
import app.tv.home.ItemRowHolder
import app.tv.home.RowScrollState
import app.tv.startup.MainViewModel
import app.ui.base.PlayerScreen
import coil3.load
import coil3.request.Disposable
import coil3.request.error
import coil3.request.placeholder
import coil3.size.Scale
import com.lanvibex.android.tv.R
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ui.dpad.DpadRecyclerConfigurer
import ui.home.rows.HomeRowAdapter
import ui.home.rows.TitleAdapter

@AndroidEntryPoint
class HomeFragment : HiltFragmentBase<FragmentHomeBinding>(), View.OnClickListener {
    override val layoutId: Int = R.layout.fragment_home

    /**
     * This view model is scoped to the fragment, while mainViewModel is shared with the activity.
     */
    val viewModel: HomeViewModel by viewModels()

    val movieViewModel: HomeViewModel
        get() = viewModel

    val mainViewModel: MainViewModel by activityViewModels()

    val homeViewModel: MainViewModel
        get() = mainViewModel

    /** The trailer preview's player; released and nulled with the view. */
    @JvmField
    var playerManager: ExoPlayer? = null

    val trailerPlayer: ExoPlayer?
        get() = playerManager

    /** The pending "show the trailer" job. */
    @JvmField
    var appScopeJob: Job? = null

    /** The backdrop's image request, disposed before the next one. */
    @JvmField
    var backdropJob: Disposable? = null

    /** A dialog this screen shows (the version or profile dialog); dismissed before an ad. */
    @JvmField
    var activeDialog: DialogFragment? = null

    lateinit var homeAdapter: HomeRowAdapter

    lateinit var genreAdapter: TitleAdapter

    @JvmField
    var focusableViews = listOf<View>()

    @JvmField
    var selectedPosition = -1

    /** The rows' inner list positions, kept across view recreation. */
    private val scrollState = RowScrollState()

    private var lastFocusedId = View.NO_ID

    private var skipResumeLoad = true

    fun getPlayerScreen(): PlayerScreen? = activity as? PlayerScreen

    /**
     * The player is released and nulled with the view, so the next initViews builds a fresh one
     * instead of reusing a released instance.
     */
    override fun onDestroyView() {
        playerManager?.release()
        playerManager = null
        backdropJob?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The list holds view references, so it is cleared here.
        focusableViews = emptyList()
        super.onDestroy()
    }

    /**
     * Only direct children of the root are checked. If none has focus, the previous id is kept.
     */
    override fun onPause() {
        val root = binding.root as? android.view.ViewGroup
        if (root != null) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child.hasFocus()) {
                    lastFocusedId = child.id
                }
            }
        }
        playerManager?.pause()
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
        playerManager?.let {
            if (!it.isReleased && it.mediaItemCount > 0) {
                if (it.playbackState == Player.STATE_READY) {
                    it.play()
                } else {
                    it.prepare()
                }
            }
        }
        // The stored user is read again on each resume (after login, for example).
        viewModel.launchWithBlock(false) { LoadHomeDataJob(viewModel)() }
        // The first resume after creation skips this refresh because the view model has just
        // started its first load. Every later resume refreshes home (the continue-watching row, the
        // cached home data and the connection state), and the flag is never set back to true.
        if (!skipResumeLoad) {
            viewModel.launchWithBlock(false) { HomeLoadCoroutine(viewModel).invoke() }
        }
        skipResumeLoad = false
    }

    override fun onStop() {
        // stop() frees playback resources while hidden. onResume prepares the player again.
        playerManager?.stop()
        super.onStop()
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here is ignored.
        when (v?.id) {
            R.id.close_button -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.GoToSearch))
            }

            R.id.trailer_button -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.GoToGenres))
            }

            R.id.fullscreen_button -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.GoToSettings))
            }

            R.id.rate_button -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.GoToLogin))
            }

            R.id.avatar_image -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.GoToProfile))
            }

            R.id.download_button, R.id.play_button -> {
                // Nothing happens until a movie has been focused.
                viewModel.continueState.value?.let {
                    findNavController().navigate(GoToMovieDetailDirections(it))
                }
            }

            R.id.ro_button_8 -> {
                // Retry: the cached home data is fetched again; success reloads the rows.
                viewModel.launchWithBlock(true) { HomeLoadCoroutine(viewModel).invoke() }
            }
        }
    }

    override suspend fun onLoadData(scope: CoroutineScope) {
        RepeatOnCreatedCoroutine(this).invoke()
    }

    override fun initViews() {
        with(binding) {
            focusableViews = listOf(
                closeButton,
                trailerButton,
                fullscreenButton,
                rateButton,
                avatarImage,
            )

            genreAdapter = TitleAdapter()

            episodeList.setHasFixedSize(true)
            // With no item animator, genre updates apply without change animations.
            episodeList.itemAnimator = null
            episodeList.adapter = genreAdapter

            if (playerManager == null) {
                playerManager = ExoPlayer.Builder(requireContext()).build()
                // Shows the trailer once it is ready (PlayerEventListener's kind 0).
                playerManager?.addListener(HomeTrailerListener(this@HomeFragment))
            }
            trailerPlayer.setPlayer(playerManager)
            // The preview loops for as long as the screen plays it.
            playerManager?.repeatMode = Player.REPEAT_MODE_ALL

            homeAdapter = HomeRowAdapter(scrollState, this@HomeFragment)
            castList.adapter = homeAdapter

            // Up to four off-screen rows stay bound for fast focus scrolling.
            castList.setItemViewCacheSize(4)
            // Home's case of the rows' listener (DpadChildListener's kind 1, not in the build): a row
            // selected on the way up fades back in (HomeRowAdapter hides the rows that attach above
            // the selection), and Watch and Details show only while the first row is selected.
            castList.addOnViewHolderSelectedListener(object : OnViewHolderSelectedListener {
                override fun onViewHolderSelected(parent: DpadRecyclerView, child: RecyclerView.ViewHolder?, position: Int, subPosition: Int) {
                    if (selectedPosition > position && child is ItemRowHolder) {
                        // Starts the row dim so the posted fade-in has something to animate from.
                        child.adapter.view.alpha = 0.25f
                        child.adapter.cancelAnimations()
                        DpadRecyclerConfigurer.getMainHandler().post(child.adapter.fadeInTask)
                    }
                    downloadButton.visibility = if (position > 0) View.GONE else View.VISIBLE
                    playButton.visibility = if (position > 0) View.GONE else View.VISIBLE
                    selectedPosition = position
                }
            })

            // A value of -1 means no row was selected, so the default position is kept.
            if (selectedPosition != -1) {
                castList.setSelectedPosition(selectedPosition)
            }

            closeButton.setOnClickListener(this@HomeFragment)
            trailerButton.setOnClickListener(this@HomeFragment)
            fullscreenButton.setOnClickListener(this@HomeFragment)
            rateButton.setOnClickListener(this@HomeFragment)
            avatarImage.setOnClickListener(this@HomeFragment)
            downloadButton.setOnClickListener(this@HomeFragment)
            playButton.setOnClickListener(this@HomeFragment)
            root.findViewById<View>(R.id.ro_button_8).setOnClickListener(this@HomeFragment)
        }
    }

    companion object {
        /**
         * The login entry and the user group are always shown exclusively of each other.
         */
        @JvmStatic
        fun bindUser(fragment: HomeFragment, user: User?) {
            val binding = fragment.binding
            binding.rateButton.visibility = if (user == null) View.VISIBLE else View.GONE
            binding.infoGroup.visibility = if (user != null) View.VISIBLE else View.GONE
            user?.let {
                val imageUser = binding.avatarImage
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
                imageUser.load(it.avatarUrl) {
                    size(width, height)
                    scale(Scale.FILL)
                    placeholder(placeholderRes)
                    error(placeholderRes)
                }
            }
        }
    }
}
