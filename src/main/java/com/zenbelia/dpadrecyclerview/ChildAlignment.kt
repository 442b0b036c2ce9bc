/*
 * Holds the values needed to align an item: a pixel offset, a fraction from 0 to 1, and flags for
 * using the fraction, including padding and aligning to the baseline. The Alignment getters return
 * the constructor values unchanged. The Parcelable part writes those values so that CREATOR can
 * rebuild the object.
 */
package com.zenbelia.dpadrecyclerview

import com.zenbelia.dpadrecyclerview.Alignment
import com.zenbelia.dpadrecyclerview.ChildAlignmentCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.FloatRange
import androidx.annotation.Px

/**
 * Data class that contains the information used to align an item,
 * for example with an extra offset of 40 and a fraction of 0.3:
 *
 * ```
 * val alignment = ChildAlignment(offset = 40, fraction = 0.3f)
 * ```
 */
data class ChildAlignment(
    @field:Px val offset: Int = 0,
    @field:FloatRange(from = 0.0, to = 1.0) val fraction: Float = 0.5f,
    private val isFractionEnabled: Boolean = true,
    private val includePadding: Boolean = false,
    private val alignToBaseline: Boolean = false
) : Alignment, Parcelable {

    /**
     * Checks the fraction on construction, so ChildAlignment(fraction = 1.5f) throws
     * IllegalArgumentException.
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

    /**
     * After the int and the float, each boolean goes out as one byte, 1 or 0. Whatever reads the
     * parcel must take the values in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offset)
        parcel.writeFloat(fraction)
        parcel.writeByte(if (isFractionEnabled) 1 else 0)
        parcel.writeByte(if (includePadding) 1 else 0)
        parcel.writeByte(if (alignToBaseline) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR = ChildAlignmentCreator()
    }
}
