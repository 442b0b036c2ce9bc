/*
 * Reuses the generic sport list screen, limiting it to volleyball by returning
 * SportType.VOLLEYBALL.
 */
package com.lanvibex.android.tv.sports.volleyball

import sport.SportType
import sportlist.SportListFragment

class VolleyballFragment : SportListFragment() {
    override fun sportType(): SportType {
        return SportType.VOLLEYBALL
    }
}
