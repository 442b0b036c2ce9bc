/*
 * Ticks once a second until cancelled, hiding controls on idle timeout and refreshing the UI every
 * fifteenth tick.
 */
package app.history

import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun periodicTickTask(activity: PlayerActivity) {
    var count = 0
    delay(1.seconds)
    while (true) {
        count += 1
        if (activity.playerController.isIdleTimeout()) activity.hideControls()
        // The counter resets at 15, so refreshUi runs on ticks 15, 30, 45 and so on.
        if (count % 15 == 0) {
            activity.refreshUi()
            count = 0
        }
        delay(1.seconds)
    }
}
