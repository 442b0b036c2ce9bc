/*
 * Parcelable record of id, slug, name, logo path and origin country, storable in an Android
 * Bundle.
 */
package com.lanvibex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Network(
  val id: String,
  val slug: String,
  val name: String,
  val logoPath: String,
  val originCountry: String
) : Parcelable
