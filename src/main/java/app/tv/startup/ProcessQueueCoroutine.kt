/*
 * Feeds start-up items into the view model's queue from the fetched app config. It returns at once
 * if the fetch fails, yields null or the config is not open. Otherwise it runs times rounds over
 * the list, queuing each item while there is room and waiting between items and rounds.
 */
package app.tv.startup

import app.movie.model.ItemConfig
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal class ProcessQueueCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        var configResult = viewModel.appConfigUseCase.fetchAppConfig().getOrElse { return } ?: return
        if (!configResult.isOpen) return
        @Suppress("UNCHECKED_CAST")
        val list = configResult.list as List<ItemConfig>
        repeat(configResult.times) {
            list.forEach { itemConfig ->
                if (!currentCoroutineContext().isActive) return
                // While the current item is not yet handled, one slot less is allowed
                val limit = if (!viewModel.queueState.value.consumed.get()) {
                    list.lastIndex
                } else {
                    list.size
                }
                if (viewModel.pendingQueue.size < limit) {
                    viewModel.pendingQueue.addLast(itemConfig)
                    MainViewModel.drainQueue(viewModel)
                }
                delay(itemConfig.delay.seconds)
            }
            delay(configResult.schedule.seconds)
        }
    }
}
