/*
 * Shows the main player screen: it opens deep links to a movie, loads the app config and, from API
 * 26 on, watches the home state and sets up the launcher's preview channel. Creation is bypassed
 * while RemoteBootstrap is not ready. Once running, the view model's loading flow drives a
 * full-screen loading layout, and the focus is handed to that layout and then back again.
 */
package com.lanvibex.android.tv.screen.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.PlayerScreen
import app.binding.FrameBindingBase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import local.BootstrapActivity
import local.RemoteBootstrap
import app.tv.startup.MainViewModel
import app.tv.startup.ChannelPreviewSetup

@AndroidEntryPoint
class MainActivity : PlayerScreen() {
    private var layoutLoadingFocus: View? = null

    private val viewModel: MainViewModel by viewModels()

    override val layoutId: Int = 2131558428

    override fun handleIntent(intent: Intent?) {
        if (intent != null && intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            // Only a content URI with the expected host is used, for example one whose path is
            // /movie/abc, which gives the segments ["movie", "abc"] and loads "abc"; /movie alone
            // or /show/abc is ignored.
            if (uri != null && uri.scheme == "content" && uri.host == "movies.example") {
                val segments = uri.pathSegments ?: emptyList()
                if (segments.size >= 2 && segments[0] == "movie") {
                    val movieSlug = segments[1]
                    if (movieSlug.isNotBlank()) {
                        viewModel.launchWithBlock(true) {
                            viewModel.loadMovie(movieSlug)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When bootstrap is not ready, the saved state is dropped, the normal onCreate is skipped,
        // and control passes to BootstrapActivity.redirect.
        if (!RemoteBootstrap.isReady()) {
            super.baseCreate(null)
            BootstrapActivity.redirect(this)
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        viewModel.launchWithBlock(false) {
            viewModel.fetchAppConfig()
        }
        // Below API 26 only the config fetch above runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            lifecycleScope.launch {
                viewModel.observeHomeState(this@MainActivity)
            }
            // The launcher's preview channel (API 26 and later) is set up once the app runs.
            lifecycleScope.launch { ChannelPreviewSetup(this@MainActivity).run() }
        }
    }

    override suspend fun collectState(scope: CoroutineScope) {
        scope.launch {
            viewModel.loading.collect { setLoading(it) }
        }
    }

    /**
     * The loading layout takes focus so that D-pad input does not reach the views beneath it; the
     * view that had focus before is saved and focused again when loading ends.
     */
    fun setLoading(loading: Boolean) {
        (binding as FrameBindingBase).layoutLoading.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            // Remember the focused view so it can take focus back once loading ends
            layoutLoadingFocus = currentFocus
            (binding as FrameBindingBase).layoutLoading.requestFocus()
        } else {
            // If no view had focus when loading began, nothing is focused again here.
            layoutLoadingFocus?.requestFocus()
        }
    }
}
