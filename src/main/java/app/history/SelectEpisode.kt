/*
 * Marks the chosen episode type as the only selected one in both the request's streams and the
 * episode list, loading source maps first when the player state needs it.
 */
package app.history

import app.movie.model.EpisodeType
import app.ui.base.SingleUseValue
import kotlinx.coroutines.CoroutineScope

suspend fun PlayerViewModel.selectEpisode(scope: CoroutineScope, episode: EpisodeType) {
    currentRequest.sourceStreams.forEach { stream ->
        stream.episodeType.selected = stream.episodeType.type == episode.type
    }
    if (playerState.needsLoad) {
        scope.loadSourceMaps()
    }
    loadingState.value = SingleUseValue(PlayerActionType.LOADING)
    episodeList.forEach {
        it.selected = it.type == episode.type
    }
}
