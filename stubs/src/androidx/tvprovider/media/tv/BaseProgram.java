// Stand-in for androidx.tvprovider (not served): a program row as the framework's TvContract
// columns, with only the members the app's channel code calls.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;

public abstract class BaseProgram {
    public ContentValues mValues = new ContentValues();

    /**
     * Copies every column of the row, non-blob values as strings; the library instead reads only
     * its known program columns, each with its own type.
     */
    static <P extends BaseProgram> P read(Cursor cursor, P program) {
        DatabaseUtils.cursorRowToContentValues(cursor, program.mValues);
        return program;
    }

    public ContentValues toContentValues() {
        return new ContentValues(mValues);
    }

    public abstract static class Builder<T extends Builder<T>> {
        public ContentValues mValues = new ContentValues();

        @SuppressWarnings("unchecked")
        public T setType(int type) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setPosterArtUri(Uri uri) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri == null ? null : uri.toString());
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setIntentUri(Uri uri) {
            mValues.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uri == null ? null : uri.toString());
            return (T) this;
        }
    }
}
