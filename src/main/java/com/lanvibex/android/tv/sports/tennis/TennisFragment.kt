/*
 * Sport page set to tennis by returning SportType.TENNIS from getSportType.
 */
package com.lanvibex.android.tv.sports.tennis

import sport.SportType
import sportpage.BaseSportFragment

class TennisFragment : BaseSportFragment() {
    override fun getSportType() = SportType.TENNIS
}
