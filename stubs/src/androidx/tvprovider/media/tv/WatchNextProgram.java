// Stand-in for androidx.tvprovider (not served): a program of the launcher's Watch Next row.
package androidx.tvprovider.media.tv;

import android.database.Cursor;

public final class WatchNextProgram extends BaseProgram {
    public static WatchNextProgram fromCursor(Cursor cursor) {
        return read(cursor, new WatchNextProgram());
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
    }
}
