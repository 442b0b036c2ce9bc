package com.lanvibex.android.tv.screen.splash

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.SplashBinding
import app.splash.BaseSplashFragment
import app.splash.SplashViewModel
import com.lanvibex.android.tv.BuildConfig
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment(override val layoutId: Int = R.layout.splash_screen) : BaseSplashFragment<SplashBinding>(),
    View.OnClickListener {

    val viewModel by viewModels<SplashViewModel>()
    private var firstResume = true

    override fun setupViews() {
        binding.apply {
            secondButton.setOnClickListener(this@SplashFragment)
            backButton.setOnClickListener(this@SplashFragment)
            firstButton.setOnClickListener(this@SplashFragment)
        }

        // repeatOnLifecycle restarts this block on every return to RESUMED and cancels it on
        // pause, so navigation happens only after 2 seconds of uninterrupted resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(2000)
                // Non-TV builds open the TV-app dialog instead of the main screen.
                if (!BuildConfig.IS_TV) {
                    findNavController().navigate(R.id.openTvAppDialog)
                } else {
                    findNavController().navigate(R.id.openMainMobileFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setNavigationVisible(false)
        // The first resume is handled by the initial setup; later resumes restart the app init.
        if (!firstResume) {
            viewModel.launchWithBlock(false) {
                // An expired token is refreshed before init so the version check runs with a valid
                // session.
                if (viewModel.isTokenExpired()) {
                    viewModel.onRefreshToken()
                }
                viewModel.setStateInitApp {
                    viewModel.startVersionCheck()
                }
            }
        }
        // Cleared after the check so that only the very first resume skips the re-init.
        firstResume = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.openAppButton -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.openTvAppDialog))
            }

            R.id.loginButton -> {
                // Login controls are hidden and the loader shown before the async init starts.
                binding.groupLogin.visibility = View.GONE
                binding.groupLoading.visibility = View.VISIBLE
                viewModel.launchWithBlock(false) {
                    if (viewModel.isTokenExpired()) {
                        viewModel.onRefreshToken()
                    }
                    viewModel.setStateInitApp {
                        viewModel.startVersionCheck()
                    }
                }
            }

            R.id.retryButton -> {
                binding.layoutLostConnection.visibility = View.GONE
                // Retry goes straight to the version check without the token refresh step.
                viewModel.startVersionCheck(true)
            }
        }
    }
}
