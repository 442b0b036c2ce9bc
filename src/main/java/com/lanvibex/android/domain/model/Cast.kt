/*
 * Holds one cast member's profile and writes it into an Android Parcel; Movie embeds these records
 * in its own parcel output.
 */
package com.lanvibex.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.movie.model.ParcelCreator

data class Cast(
    val id: String?,
    val name: String?,
    val slug: String?,
    val originalName: String?,
    val knownForDepartment: String?,
    val profileUrl: String?,
    val gender: Int?,
    val biography: String?,
    val birthday: String?,
    val deathday: String?,
) : Parcelable {

    /**
     * Write order is the format: whatever rebuilds a Cast must read the fields in this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(originalName)
        dest.writeString(knownForDepartment)
        dest.writeString(profileUrl)
        // A present gender is written as a 1 flag followed by its value; a missing one as a single 0.
        dest.writeInt(gender?.let {
            // This runs while the outer argument is still being evaluated, so the flag lands
            // first: gender 2 yields 1 then 2.
            dest.writeInt(1)
            it
        } ?: 0)
        dest.writeString(biography)
        dest.writeString(birthday)
        dest.writeString(deathday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cast> = ParcelCreator(0)
    }
}
