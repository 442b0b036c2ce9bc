package com.lanvibex.android.tv.screen.splash

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SeasonBinding
import app.splash.BaseSplashFragment
import app.splash.SplashViewModel
import app.splash.awaitJobThenGoHome
import app.splash.awaitResumedThenShow
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment(override val layoutId: Int = R.layout.fragment_splash) : BaseSplashFragment<SeasonBinding>(),
    View.OnClickListener {

    // Created on first read; its init starts the version check.
    val viewModel by viewModels<SplashViewModel>()

    override fun initViews() {
        binding.apply {
            backButton.setOnClickListener(this@SplashFragment)
            firstButton.setOnClickListener(this@SplashFragment)
        }
        viewModel
    }

    // The startup state is followed only while resumed, so navigation never happens in the
    // background.
    override suspend fun onLoadData(scope: CoroutineScope) {
        awaitResumedThenShow(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.firstButton -> {
                // Login controls are hidden and the loader shown while the home data finishes caching.
                binding.groupLogin.visibility = View.GONE
                binding.groupLoading.visibility = View.VISIBLE
                lifecycleScope.launch {
                    awaitJobThenGoHome(viewModel)
                }
            }

            binding.backButton -> {
                binding.layoutLostConnection.visibility = View.GONE
                binding.groupLoading.visibility = View.VISIBLE
                // Retry goes straight to the version check.
                viewModel.startVersionCheck(true)
            }
        }
    }
}
