/*
 * Loads the filter groups once and copies the caller's preset type, subtitle and order choices
 * into the shared params map. It drops the groups those presets cover, publishes the rest and then
 * triggers a refresh.
 */
package app.topic

import app.movie.model.FilterGroup
import app.movie.model.FilterOption
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType

suspend fun TopicFilterViewModel.applyFilters(
    complete: MovieType,
    subType: SubtitleType,
    orderType: OrderType
) {
    // This only runs while no groups are published, so a second call returns early.
    if (_filterGroups.value.isNotEmpty()) {
        return
    }
    getFilterGroupUseCase.getSettings().onSuccess {
        val groups = it.filterIsInstance<FilterGroup>().toMutableList()
        if (complete != MovieType.NONE) {
            params["type"] = "${complete.ordinal}"
            // Dropping the preset group keeps its options from overwriting the preset value in the
            // loop below.
            groups.removeAll { group -> group.param == "type" }
        }
        if (subType != SubtitleType.NONE) {
            params["play_type"] = "${subType.ordinal}"
            groups.removeAll { group -> group.param == "play_type" }
        }
        if (orderType != OrderType.NONE) {
            params["order"] = orderType.name.lowercase()
            groups.removeAll { group -> group.param == "order" }
        }
        // If several options in one group are selected, the last one's value wins.
        groups.forEach { f ->
            f.options?.filterIsInstance<FilterOption>()?.forEach { o ->
                if (o.isSelected == true) {
                    params[f.param] = o.value
                }
            }
        }
        _filterGroups.value = groups
        // With fromFilter false, refresh reloads only if the list ends in a placeholder, as the
        // initial list does.
        refresh(false)
    }.onFailure {
        handleError(it)
    }
}
