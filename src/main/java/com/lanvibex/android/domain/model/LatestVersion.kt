/*
 * Describes the newest app release and whether the running install matches it or must update, and
 * writes it to a Parcel in declaration order. Every field has a non-null default, so none of the
 * writes receives null.
 */
package com.lanvibex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.movie.model.ParcelCreator

data class LatestVersion(
    val version: String = "",
    val versionCode: Int = 0,
    val changeLog: String = "",
    val link: String = "",
    val isUsingLatest: Boolean = false,
    val forceUpdate: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeInt(versionCode)
        dest.writeString(changeLog)
        dest.writeString(link)
        dest.writeInt(if (isUsingLatest) 1 else 0)
        dest.writeInt(if (forceUpdate) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestVersion> = ParcelCreator(4)
    }
}
