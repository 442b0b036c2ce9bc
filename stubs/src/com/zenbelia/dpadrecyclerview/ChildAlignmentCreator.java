// Stand-in for the DpadRecyclerView library's Parcelable.Creator of ChildAlignment (not served by the
// registry): reads the fields in the order ChildAlignment.writeToParcel writes them.
package com.zenbelia.dpadrecyclerview;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChildAlignmentCreator implements Parcelable.Creator<ChildAlignment> {
    @Override
    public ChildAlignment createFromParcel(Parcel parcel) {
        return new ChildAlignment(parcel.readInt(), parcel.readFloat(), parcel.readByte() != 0,
                parcel.readByte() != 0, parcel.readByte() != 0);
    }

    @Override
    public ChildAlignment[] newArray(int size) {
        return new ChildAlignment[size];
    }
}
