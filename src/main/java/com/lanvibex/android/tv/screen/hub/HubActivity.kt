/*
 * Shows a hub with two tiles, movies and sports. Clicking either tile opens the same browse
 * destination; the only difference is the DEFAULT_INDEX argument, which is 1 for movies and 0 for
 * sports. Focus changes on each tile are passed to that tile's focusable image. Each tile's image
 * comes from an intent extra when that extra is non-blank: EXTRA_RP for movies and EXTRA_RB for
 * sports. Otherwise the image is a random bundled drawable. Every image is loaded through Coil at
 * one fixed pixel size.
 */
package com.lanvibex.android.tv.screen.hub

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil.setContentView
import androidx.navigation.Navigation.findNavController
import coil.request.ImageRequest
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.databinding.ActivityHubBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HubActivity : Hilt_HubActivity() {

  private lateinit var binding: ActivityHubBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentView(this, R.layout.s_activity_hub)
    binding.apply {
      // Exposes the activity to the layout's data-binding expressions.
      this.activity = this@HubActivity
      viewMovie.setOnClickListener {
        findNavController(this@HubActivity, R.id.nav_host_fragment)
          .navigate(
            R.id.action_home_fragment_to_browse_fragment,
            bundleOf(Pair(DEFAULT_INDEX, 1))
          )
      }
      viewSport.setOnClickListener {
        findNavController(this@HubActivity, R.id.nav_host_fragment)
          .navigate(
            R.id.action_home_fragment_to_browse_fragment,
            bundleOf(Pair(DEFAULT_INDEX, 0))
          )
      }
      viewMovie.setOnFocusChangeListener { v, hasFocus ->
        viewMovie.imageFocusable.updateFocus(hasFocus)
      }
      viewSport.setOnFocusChangeListener { v, hasFocus ->
        viewSport.imageFocusable.updateFocus(hasFocus)
      }

      val listSports = listOf(
        R.drawable.hub_image_sport_1,
        R.drawable.hub_image_sport_2,
        R.drawable.hub_image_sport_3,
        R.drawable.hub_image_sport_4
      )

      val listMovies = listOf(
        R.drawable.hub_image_movie_1,
        R.drawable.hub_image_movie_2,
        R.drawable.hub_image_movie_4
      )

      // A missing extra or a null intent becomes an empty string, so the isNotBlank checks below
      // send it to the random fallback; a URL that is only whitespace takes the same path.
      val extraSport = intent?.getStringExtra("EXTRA_RB") ?: ""
      val extraMovie = intent?.getStringExtra("EXTRA_RP") ?: ""

      // The dp_600 dimension, converted to pixels, is passed as both the width and the height for
      // decoding in every request, whatever the size of the view.
      val screenWidth = resources.getDimensionPixelSize(R.dimen.dp_600)
      if(extraMovie.isNotBlank()) {
        val imageLoader = coil.Coil.imageLoader(imageMovie.context)
        val request = ImageRequest.Builder(imageMovie.context)
          .data(extraMovie)
          .target(imageMovie)  // Optional: target the ImageView
          .size(screenWidth)
          .build()
        imageLoader.enqueue(request)
      } else {
        val imageLoader = coil.Coil.imageLoader(imageMovie.context)
        val request = ImageRequest.Builder(imageMovie.context)
          .data(listMovies.random())
          .size(screenWidth)
          .target(imageMovie)  // Optional: target the ImageView
          .build()
        imageLoader.enqueue(request)
      }
      // This is the same choice as for the movie tile, but it uses the sports extra and the sports
      // drawables.
      if(extraSport.isNotBlank()) {
        val imageLoader = coil.Coil.imageLoader(imageSports.context)
        val request = ImageRequest.Builder(imageSports.context)
          .data(extraSport)
          .target(imageSports)  // Optional: target the ImageView
          .size(screenWidth)
          .build()
        imageLoader.enqueue(request)
      } else {
        val imageLoader = coil.Coil.imageLoader(imageSports.context)
        val request = ImageRequest.Builder(imageSports.context)
          .data(listSports.random())
          .target(imageSports)
          .size(screenWidth)
          .build()
        imageLoader.enqueue(request)
      }
    }
  }

  companion object {
    /**
     * Bundle key for the index that is passed along with the browse navigation.
     */
    private const val DEFAULT_INDEX = "DEFAULT_INDEX"
  }
}
