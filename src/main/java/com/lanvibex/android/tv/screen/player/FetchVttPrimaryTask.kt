/*
 * Returns, as Any?, what vttRepository.load gives for the source URL; the scope is not used.
 */
package com.lanvibex.android.tv.screen.player

import d5.VttSource
import kotlinx.coroutines.CoroutineScope

private class FetchVttPrimaryTask(
  private val outerViewModel: PlayerViewModel,
  private val source: VttSource,
) {
  suspend fun invoke(scope: CoroutineScope): Any? {
    with(outerViewModel) {
      return vttRepository.load(source.url)
    }
  }
}
