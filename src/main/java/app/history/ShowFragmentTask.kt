/*
 * Shows DetailsDialogFragment once the activity is resumed, unless one with its tag already
 * exists.
 */
package app.history

import androidx.lifecycle.withResumed
import app.details.DetailsDialogFragment
import com.lanvibex.android.tv.screen.player.PlayerActivity

internal suspend fun showFragmentTask(activity: PlayerActivity) {
    // Waiting for the resumed state means the dialog is only added while the activity is in the
    // foreground.
    activity.lifecycle.withResumed {
        val fm = activity.supportFragmentManager
        if (fm.findFragmentByTag(DetailsDialogFragment.TAG) == null) {
            DetailsDialogFragment().show(fm, DetailsDialogFragment.TAG)
        }
    }
}
