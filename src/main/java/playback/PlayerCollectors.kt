package playback

import android.view.View
import app.binding.PlayerBindingBase
import app.details.PlayerFragment
import app.history.PlayerActionType
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import model.AudioTrackItem

/*
 * What PlayerActivity collects while it is started (collectState), and the ad-break tasks of
 * handleCues / openFirstCue.
 */

/**
 * The view model's one-shot actions: PLAY (a loaded source, or the ads are done) prepares the
 * source from the episode's start position, RETRY from where the player is, and HIDE_NEXT_EPISODE
 * hides the next-episode button. With pre-roll ads queued, LOADING opens the ad dialog.
 */
fun SourceCollector(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.playerViewModel.loadingState.collect { value ->
        when (value.take()) {
            PlayerActionType.PLAY -> {
                // The seek previews follow the selected source.
                activity.playerViewModel.findSelectedServer()?.let { activity.seekAdapter.submitSeekSteps(it.preview) }
                PlayerActivity.preparePlayback(activity, true)
            }
            PlayerActionType.RETRY -> PlayerActivity.preparePlayback(activity, false)
            PlayerActionType.PAUSE -> activity.player.pause()
            PlayerActionType.HIDE_NEXT_EPISODE -> activity.layout.binding.videoNextBtn.visibility = View.GONE
            PlayerActionType.LOADING -> activity.openFirstCue()
            else -> {}
        }
    }
}

/** Once a second while playing: the ad breaks at their times (handleCues). */
fun CaptionCollector(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    while (true) {
        delay(1000)
        if (activity.player.isPlaying) activity.handleCues()
    }
}

/** The episode detail: the subtitle button's caption name follows the chosen caption. */
fun SettingsCollector(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.playerViewModel.episodeDetail.collectLatest {
        activity.playerViewModel.captionTracks().find { it.selected }?.let { activity.showCaptionName(it.name) }
    }
}

/** The loading flag shows or hides the loading frame. */
fun LoadingCollector(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.playerViewModel.isLoadingFlow.collectLatest { loading ->
        val frame = (activity.binding as PlayerBindingBase).frame
        frame.visibility = if (loading) View.VISIBLE else View.GONE
    }
}

/** The view model's toasts (load errors) are shown. */
fun ErrorCollector(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.playerViewModel.progress.collect { activity.showMessage(it) }
}

/** What handleCues found: an ad break that starts now (its first item an image or not), or none. */
sealed interface CueResult

class CueTriggered(val highlighted: Boolean) : CueResult

object NoCue : CueResult

/** A triggered ad break opens its first item. */
fun ShowCueTask(result: CueTriggered, activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.openFirstCue()
}

/** An ad break headed by a video: the ad dialog plays the queue. */
fun CueTask(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    val fm = activity.supportFragmentManager
    if (fm.findFragmentByTag(PlayerFragment.TAG) == null) {
        activity.player.pause()
        PlayerFragment().show(fm, PlayerFragment.TAG)
    }
}

/** An ad break headed by an image: the ad dialog does not play it (finishPlayback). */
fun HighlightedCueTask(activity: PlayerActivity): suspend CoroutineScope.() -> Unit = {
    activity.finishPlayback()
}

/** The audio menu's order: by language. */
class AudioTrackComparator : Comparator<AudioTrackItem> {
    override fun compare(a: AudioTrackItem, b: AudioTrackItem): Int = a.language.compareTo(b.language)
}
