package app.topic

import app.movie.model.FilterGroup
import app.movie.model.FilterOption

/**
 * A chosen filter option (FilterOptionClickListener has already marked it selected in its group):
 * its value becomes the group's parameter and the list reloads from page 1.
 */
fun TopicFilterViewModel.applyFilter(group: FilterGroup, option: FilterOption) {
    params[group.param] = option.value
    refresh(true)
}
