/*
 * Waits a given number of seconds, then shows FullImageFragment or PreviewPlayerFragment,
 * whichever showFullImage selects.
 */
package app.history

import app.details.FullImageFragment
import app.details.PreviewPlayerFragment
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun delayedFragmentTask(
    delay: Long,
    activity: PlayerActivity,
    showFullImage: Boolean
) {
    // delay is in seconds, e.g. 5 waits five seconds before anything is shown.
    delay(delay.toDuration(DurationUnit.SECONDS))
    val fm = activity.supportFragmentManager
    if (showFullImage) {
        // Each branch checks its own tag first, so a fragment already showing is not added twice.
        if (fm.findFragmentByTag(FullImageFragment.TAG) == null) {
            FullImageFragment().show(fm, FullImageFragment.TAG)
        }
    } else {
        if (fm.findFragmentByTag(PreviewPlayerFragment.TAG) == null) {
            PreviewPlayerFragment().show(fm, PreviewPlayerFragment.TAG)
        }
    }
}
