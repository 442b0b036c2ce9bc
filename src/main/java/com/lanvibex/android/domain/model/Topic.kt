/*
 * Holds a topic's id, name, numeric style, slug and color and writes them to a Parcel in that
 * order; style is a Long, so it uses writeLong rather than writeInt.
 */
package com.lanvibex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.movie.model.ParcelCreator

data class Topic(
    val id: String,
    val name: String,
    val style: Long,
    val slug: String,
    val color: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(style)
        dest.writeString(slug)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = ParcelCreator(8)
    }
}
