/*
 * Basketball page that uses the base fragment with the BASKETBALL sport type.
 */
package com.lanvibex.android.tv.sports.basketball

import basketballpage.BaseBasketballFragment
import sportmodel.SportType

class BasketballFragment : BaseBasketballFragment() {
  override val sportType: SportType
    get() = SportType.BASKETBALL
}
