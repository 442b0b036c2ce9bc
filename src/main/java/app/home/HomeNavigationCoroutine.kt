/*
 * Shows a queued ad once the main activity is resumed. Any dialog the home fragment has open is
 * dismissed first. Then the pending item's link, runtime, skip and mime type go to the image or
 * the video ad dialog.
 */
package app.home

import app.ads.skip.ImageAdDialogFragment
import app.ads.skip.VideoAdDialogFragment
import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.tv.screen.main.MainActivity
import androidx.lifecycle.withResumed
import app.tv.startup.PendingItem

class HomeNavigationCoroutine(
  private val activity: MainActivity,
  private val fragment: HomeFragment,
  private val action: Any,
) {

  suspend fun invoke() {
    // withResumed suspends until the lifecycle is at least RESUMED and then runs the block, so the
    // dialog is never shown on a stopped activity.
    activity.lifecycle.withResumed {
      fragment.activeDialog?.dismiss()
      // Any action other than a PendingItem (the queued ad) throws ClassCastException here.
      val data = (action as PendingItem).item
      if (data.isImg) {
        ImageAdDialogFragment.show(activity.supportFragmentManager, data.link, data.runtime, data.skip, data.mimeType)
      } else {
        VideoAdDialogFragment.show(activity.supportFragmentManager, data.link, data.runtime, data.skip, data.mimeType)
      }
    }
  }
}
