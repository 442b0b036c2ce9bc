/*
 * Holds an image url and numeric type, decoded by Moshi and carried through a Parcel.
 * writeToParcel and CREATOR must agree on order: url, then a presence flag, then the type only
 * when present.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "url") val url: String?,
    @Json(name = "type") val type: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageResponse> = object : Parcelable.Creator<ImageResponse> {
            // Reads url, then the presence flag for type, in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) =
                ImageResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ImageResponse>(size)
        }
    }
    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(url)
        // A nullable Int cannot go straight into the parcel, so 0 marks null and 1 precedes the
        // value; type = 5 writes 1 then 5.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }
}
