/*
 * Represents a genre with an attribute marker and writes it to a Parcel as three strings, then the
 * marker as an int.
 */
package com.lanvibex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.movie.model.ParcelCreator

data class Genre(val id: String, val name: String, val slug: String, val isAttribute: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slug)
        // Encoded as 1 or 0, and the reader must decode it the same way.
        dest.writeInt(if (isAttribute) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = ParcelCreator(3)
    }
}
