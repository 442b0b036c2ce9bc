package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The TV launcher's store of channels, preview programs and Watch Next programs (the system's
 * android.media.tv provider), a plain stand-in for the start command and the tests: it keeps what
 * the app writes in an in-memory database, each table taking the columns it is given, stamps a row
 * with the writing app's package as the system does, and keeps a channel's logo in a file.
 */
public class LauncherStore extends ContentProvider {
    static final Set<String> TABLES = Set.of("channel", "preview_program", "watch_next_program");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT)");
        }
        return true;
    }

    /** The table a URI names (content://android.media.tv/<table>[/<id>]). */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    /** Adds the columns a table doesn't have yet. */
    private void columns(String table, Iterable<String> names) {
        List<String> have = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                have.add(c.getString(1));
            }
        }
        for (String name : names) {
            if (!have.contains(name)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + name.replace("\"", "\"\"") + "\"");
                have.add(name);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String table = table(uri);
        if (projection != null) {
            columns(table, List.of(projection));
        }
        return db.query(table, projection, where(uri, selection), args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        row.put("package_name", getContext().getPackageName());
        columns(table, row.keySet());
        return ContentUris.withAppendedId(uri, db.insert(table, null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String table = table(uri);
        columns(table, values.keySet());
        return db.update(table, values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A channel's logo (content://android.media.tv/channel/<id>/logo), kept in a file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !path.get(0).equals("channel") || !path.get(2).equals("logo")) {
            throw new FileNotFoundException(uri.toString());
        }
        File logo = new File(getContext().getCacheDir(), "channel-logo-" + Long.parseLong(path.get(1)) + ".png");
        return ParcelFileDescriptor.open(logo, ParcelFileDescriptor.parseMode(mode));
    }

    /** Each table's rows, a line each, for the start command's report. */
    public List<String> dump() {
        List<String> lines = new ArrayList<>();
        for (String table : List.of("channel", "preview_program", "watch_next_program")) {
            try (Cursor c = db.query(table, null, null, null, null, null, "_id")) {
                while (c.moveToNext()) {
                    StringBuilder line = new StringBuilder(table).append(":");
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        if (!c.isNull(i) && c.getType(i) != Cursor.FIELD_TYPE_BLOB) {
                            line.append(' ').append(c.getColumnName(i)).append('=').append(c.getString(i));
                        }
                    }
                    lines.add(line.toString());
                }
            }
        }
        return lines;
    }
}
