/*
 * Adds the user's continue-watching list to the home rows once those rows exist. It polls the home
 * state until rows appear. If none appear within the allowed tries, the list is dropped, and a
 * failed list lookup is passed to the owner's error handler.
 */
package app.home

import app.movie.model.Row
import app.movie.model.RowContinue
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class LoadMoviesJob(private val owner: HomeViewModel) {
    suspend operator fun invoke() {
        // Without a current user, nothing is loaded and no error is reported.
        owner.getLocalUserUseCase.getCurrentUser().getOrNull() ?: return

        val result = owner.getContinueListUseCase.getUserList()
        val continueList = result.getOrNull()
        if (continueList != null && continueList.isNotEmpty()) {
            val currentHome = mutableListOf<Row>()
            var attempts = 0
            // Up to 11 tries with a 5-second wait after each empty one, so it gives up after about
            // 55 seconds.
            while (attempts < 11) {
                currentHome.clear()
                currentHome.addAll(owner.homeState.value)
                // An existing continue row, or one the home load brought meanwhile, is replaced in
                // place and the job stops.
                val existing = currentHome.indexOfFirst { it is RowContinue }
                if (existing >= 0) {
                    val row = currentHome[existing] as RowContinue
                    currentHome[existing] = RowContinue(row.id, row.title, continueList)
                    break
                }
                // The size is at least one here, so index 1 is valid and places the new row
                // second, after the first home row.
                if (currentHome.isNotEmpty()) {
                    val type = "CONTINUE".lowercase()
                    val title = owner.getTitleContinueRowUseCase.getContinueWatchingUrl()
                    currentHome.add(1, RowContinue(type, title, continueList))
                    break
                }
                delay(5.seconds)
                attempts++
            }
            // Nothing is written when every try found the home rows empty.
            if (currentHome.isNotEmpty()) owner.homeState.value = currentHome
        }

        val error = result.exceptionOrNull() ?: return
        owner.handleError(error)
    }
}
