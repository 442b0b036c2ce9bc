/*
 * Waits until the activity is resumed, then resumes playback and asks DialogHelper to show its
 * dialog.
 */
package app.history

import androidx.lifecycle.withResumed
import app.dialogs.DialogHelper
import com.lanvibex.android.tv.screen.player.PlayerActivity

internal suspend fun resumeDialogTask(activity: PlayerActivity) {

    // withResumed suspends until the resumed state is reached.
    activity.lifecycle.withResumed {
        activity.playerController.resumePlayback()
        DialogHelper.showDialog(activity.supportFragmentManager)
    }
}
