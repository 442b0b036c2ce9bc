/*
 * Copies each published filter group list into the fragment, appending options of COMPLETE,
 * SUB_TYPE and ORDER groups to their lists and passing every group to the filter adapter.
 */
package app.topic

import com.lanvibex.android.tv.screen.topic.TopicFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun TopicFragment.collectFilterGroups() {
    viewModel.filterGroups.collectLatest { groups ->
        groups.forEach {
            if (it.groupType == app.movie.model.GroupType.COMPLETE) {
                // This throws if such a group has null options.
                completes.addAll(it.options!!)
            } else if (it.groupType == app.movie.model.GroupType.SUB_TYPE) {
                playTypes.addAll(it.options!!)
            } else if (it.groupType == app.movie.model.GroupType.ORDER) {
                orders.addAll(it.options!!)
            }
        }
        filterAdapter.submitList(groups)
    }
}
