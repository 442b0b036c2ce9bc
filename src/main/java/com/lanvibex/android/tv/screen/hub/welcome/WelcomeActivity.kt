/*
 * Splash screen that asks WelcomeViewModel to load button data, shows a bundled background, and
 * moves on to HubActivity when the user presses the button or when a timer runs out. The timer
 * waits 800 ms. If both image URLs on the view model are set by then, it navigates at once;
 * otherwise it waits a further 10 s. Navigation passes those URLs, which may be null, to the hub
 * as extras and then finishes this activity.
 */
package com.lanvibex.android.tv.screen.hub.welcome

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.lifecycleScope
import coil.request.ImageRequest
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.databinding.ActivitySplashBinding
import com.lanvibex.android.tv.screen.hub.HubActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.WelcomeViewModel

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

  private lateinit var binding: ActivitySplashBinding
  private val viewModel: WelcomeViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.loadFaButton()
    binding = setContentView(this, R.layout.s_activity_splash)
    binding.apply {
      this.activity = this@WelcomeActivity

      val drawableName = R.drawable.splash_background
      val imageLoader = coil.Coil.imageLoader(imageSplashBackground.context)

      val request = ImageRequest.Builder(imageSplashBackground.context)
        .data(drawableName)
        .target(imageSplashBackground)  // Optional: target the ImageView
        .build()
      imageLoader.enqueue(request)
    }

    binding.btButton.setOnClickListener {
      navigateToHub()
    }
    // Because this runs in lifecycleScope, the timer is cancelled if the activity is destroyed
    // first.
    lifecycleScope.launch {
      startSplash()
    }
  }

  private suspend fun startSplash() {
    delay(SPLASH_DELAY)
    // The URLs are checked only once, after 800 ms. URLs that arrive during the 10 s wait are
    // still sent, because navigateToHub reads them only when it runs.
    if(viewModel.movieImageUrl != null && viewModel.sportsImageUrl != null) {
      navigateToHub()
    } else {
      delay(10000)
      navigateToHub()
    }
  }

  private fun navigateToHub() {
    val intent = Intent(this, HubActivity::class.java);
    intent.putExtra("EXTRA_RP", viewModel.movieImageUrl)
    intent.putExtra("EXTRA_RB", viewModel.sportsImageUrl)
    startActivity(
      intent,
      ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
        .toBundle()
    )
    finish()

  }

  companion object {
    private const val SPLASH_DELAY = 800L
  }
}
