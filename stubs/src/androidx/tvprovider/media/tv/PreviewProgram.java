// Stand-in for androidx.tvprovider (not served): a preview channel's program.
package androidx.tvprovider.media.tv;

import android.database.Cursor;

public final class PreviewProgram extends BaseProgram {
    public static PreviewProgram fromCursor(Cursor cursor) {
        return read(cursor, new PreviewProgram());
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
    }
}
