/*
 * Describes one kind of episode listing and can be passed through an Android Parcel. It holds a
 * code, a title, a numeric type, a last-episode number and a selection flag. hashCode returns type
 * directly, so it agrees with equals, which ignores code, title, lastEp and isSelected.
 */
package app.movie.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeType implements Parcelable {
    public final String code;
    public final float lastEp;
    /**
     * The only mutable field. Because equals and hashCode ignore it, toggling it never moves an
     * instance to a different hash bucket.
     */
    public boolean isSelected;

    public final String title;
    public final int type;
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It must read the
     * values in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<EpisodeType> CREATOR = new ParcelCreator(2);

    public EpisodeType(String code, String title, int type, float lastEp, boolean isSelected) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.title = title;
        this.type = type;
        this.lastEp = lastEp;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Two episode types are equal when their type matches.
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EpisodeType) && this.type == ((EpisodeType) obj).type;
    }

    @Override
    public final int hashCode() {
        // Objects that equals treats as equal share a hash. For example, type 3 hashes to 3
        // whatever the code or title.
        return this.type;
    }

    public final String toString() {
        String code = this.code;
        String title = this.title;
        int type = this.type;
        float lastEp = this.lastEp;
        boolean isSelected = this.isSelected;
        StringBuilder builder = new StringBuilder("EpisodeType(code=").append(code).append(", title=").append(title).append(", type=");
        builder.append(type);
        builder.append(", lastEp=");
        builder.append(lastEp);
        builder.append(", isSelected=");
        builder.append(isSelected);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes in the order code, title, type, lastEp, isSelected. Reordering these writes
        // breaks reading unless CREATOR changes to match.
        parcel.writeString(this.code);
        parcel.writeString(this.title);
        parcel.writeInt(this.type);
        parcel.writeFloat(this.lastEp);
        // The flag is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
