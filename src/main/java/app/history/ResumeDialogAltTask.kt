/*
 * Once resumed, resumes playback and hands the fragment manager to B1_2.z.
 */
package app.history

import androidx.lifecycle.withResumed
import com.google.android.gms.internal.measurement.B1_2
import com.lanvibex.android.tv.screen.player.PlayerActivity

internal suspend fun resumeDialogAltTask(activity: PlayerActivity) {
    activity.lifecycle.withResumed {
        // Playback resumes before the fragment manager is handed over.
        activity.playerController.resumePlayback()
        B1_2.z(activity.supportFragmentManager)
    }
}
