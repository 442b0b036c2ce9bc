/*
 * Carries the same alignment values as ChildAlignment, with no defaults, plus two view resource
 * ids, alignmentViewId and focusViewId. The getters return the constructor values, and the parcel
 * form lets CREATOR rebuild the object.
 */
package com.zenbelia.dpadrecyclerview

import com.zenbelia.dpadrecyclerview.Alignment
import com.zenbelia.dpadrecyclerview.SubPositionAlignmentCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.Px

data class SubPositionAlignment(
    @field:Px
    val offset: Int,
    @field:FloatRange(from = 0.0, to = 1.0)
    val fraction: Float,
    val isFractionEnabled: Boolean,
    val includePadding: Boolean,
    val alignToBaseline: Boolean,
    @field:IdRes
    val alignmentViewId: Int,
    @field:IdRes
    val focusViewId: Int
) : Alignment, Parcelable {

    /**
     * Throws IllegalArgumentException for any fraction outside 0..1, for example 1.2f.
     */
    init {
        require(fraction in 0f..1f) {
            "fraction must be a value between 0f and 1f"
        }
    }

    override fun offset(): Int = offset

    override fun includePadding(): Boolean = includePadding

    override fun fractionEnabled(): Boolean = isFractionEnabled

    override fun alignToBaseline(): Boolean = alignToBaseline

    override fun fraction(): Float = fraction

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offset)
        parcel.writeFloat(fraction)
        parcel.writeByte(if (isFractionEnabled) 1 else 0)
        parcel.writeByte(if (includePadding) 1 else 0)
        parcel.writeByte(if (alignToBaseline) 1 else 0)
        // The two view ids follow the five alignment fields, so this layout is the ChildAlignment
        // one with two ints added at the end. Any reader must keep this order.
        parcel.writeInt(alignmentViewId)
        parcel.writeInt(focusViewId)
    }

    companion object {
        @JvmField
        val CREATOR = SubPositionAlignmentCreator()
    }
}
