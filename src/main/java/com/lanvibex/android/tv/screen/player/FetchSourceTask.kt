/*
 * Resolves a source for the query and plays it at the given position; any failure goes to
 * handleError.
 */
package com.lanvibex.android.tv.screen.player

import kotlinx.coroutines.CoroutineScope

private class FetchSourceTask(
  private val outerViewModel: PlayerViewModel,
  private val query: String,
  private val position: Long,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      getSourceUseCase(query)
        .onSuccess { source -> scope.playEpisode(source, position = position) }
        .onFailure { handleError(it) }
    }
  }
}
