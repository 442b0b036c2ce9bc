/*
 * Waits the stream's slow.after seconds, then reads the stream again. If its slow settings are
 * open and have times left, it uses one up. If more than the interval has passed since
 * vm.startPosition, it resumes playback and shows ContentInfoDialog once the activity is resumed.
 */
package app.history

import android.os.SystemClock
import androidx.lifecycle.withResumed
import app.details.ContentInfoDialog
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun autoHideTimerTask(activity: PlayerActivity) {
    val vm = activity.viewModel
    // A null stream, slow or after falls back to 10 seconds; duration holds seconds here and
    // milliseconds from the interval step on.
    var duration = vm.currentStream()?.slow?.after ?: 10L
    delay(duration.toDuration(DurationUnit.SECONDS))
    // The stream settings are read again after the initial wait
    val stream = vm.currentStream()
    var canPause = stream?.slow?.isOpen == true && (stream?.slow?.times ?: 0L) > 0L
    if (canPause) {
        // Uses up one of the remaining times before checking the interval
        stream?.slow?.let { slow -> slow.times = slow.times - 1L }
        // Seconds become milliseconds, e.g. an interval of 30 gives 30000; a null interval gives
        // 0, so any positive elapsed time passes.
        duration = stream?.slow?.interval?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds ?: 0L
        canPause = SystemClock.elapsedRealtime() - vm.startPosition > duration
        if (canPause) {
            activity.playerController.resumePlayback()
            activity.lifecycle.withResumed {
                val fm = activity.supportFragmentManager
                // The tag lookup keeps a second dialog from stacking.
                if (fm.findFragmentByTag(ContentInfoDialog.TAG) == null) {
                    ContentInfoDialog().show(fm, ContentInfoDialog.TAG)
                }
            }
        }
    }
}
