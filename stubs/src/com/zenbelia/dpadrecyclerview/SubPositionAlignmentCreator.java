// Stand-in for the DpadRecyclerView library's Parcelable.Creator of SubPositionAlignment (not served
// by the registry): reads the fields in the order SubPositionAlignment.writeToParcel writes them.
package com.zenbelia.dpadrecyclerview;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubPositionAlignmentCreator implements Parcelable.Creator<SubPositionAlignment> {
    @Override
    public SubPositionAlignment createFromParcel(Parcel parcel) {
        return new SubPositionAlignment(parcel.readInt(), parcel.readFloat(), parcel.readByte() != 0,
                parcel.readByte() != 0, parcel.readByte() != 0, parcel.readInt(), parcel.readInt());
    }

    @Override
    public SubPositionAlignment[] newArray(int size) {
        return new SubPositionAlignment[size];
    }
}
