package com.lanvibex.android.domain.model.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Mutable isSelected is left out of equals and hashCode, so toggling it keeps set and map lookups
 * valid.
 */
@Parcelize
data class EpisodeType(
  val code: String,
  val title: String,
  val type: Int,
  val lastEp: Int,
  var isSelected:Boolean
) : Parcelable {
  // Two episode types are the same when their type matches.
  override fun equals(other: Any?): Boolean {
    if (other is EpisodeType) {
      return type == other.type
    }

    return false
  }
  /**
   * Equal types give equal hashes, as equals requires.
   */
  override fun hashCode(): Int {
    return type
  }
}
