/*
 * Parcelable record of id, slug, name and original name, storable in an Android Bundle.
 */
package com.lanvibex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Director(
  val id: String,
  val slug: String,
  val name: String,
  val originalName: String
) : Parcelable
