/*
 * Same body as the primary loader: loads the source URL through vttRepository and returns the
 * result untyped.
 */
package com.lanvibex.android.tv.screen.player

import d5.VttSource
import kotlinx.coroutines.CoroutineScope

private class FetchVttSecondaryTask(
  private val outerViewModel: PlayerViewModel,
  private val source: VttSource,
) {
  suspend fun invoke(scope: CoroutineScope): Any? {
    with(outerViewModel) {
      return vttRepository.load(source.url)
    }
  }
}
