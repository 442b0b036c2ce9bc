/*
 * Football page that uses the base fragment with the FOOTBALL sport type.
 */
package com.lanvibex.android.tv.sports.football

import footballpage.BaseFootballFragment
import sportmodel.SportType

class FootballFragment : BaseFootballFragment() {
  override val sportType: SportType
    get() = SportType.FOOTBALL
}
