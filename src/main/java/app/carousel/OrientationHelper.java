/*
 * Abstract base for helpers that report a container's five edges and perform read and write
 * operations on a SupportSQLiteDatabase; onLayout is an optional hook that does nothing by
 * default. Each instance holds an int flag set and a kind code, and toString prints the flags as
 * four characters only when kind is 2. The two static helpers use no instance state.
 */
package app.carousel;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.io.IOException;

public abstract class OrientationHelper {
    public final int kind;
    public int flags;

    public abstract int getParentBottom();

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentStart();

    public abstract int getParentTop();

    public void onLayout(SupportSQLiteDatabase target) {
    }

    public abstract void read(SupportSQLiteDatabase data) throws IOException;

    public abstract void readRange(SupportSQLiteDatabase data, int size, int offset) throws IOException;

    public abstract void write(SupportSQLiteDatabase data) throws IOException;

    public abstract void writeRange(SupportSQLiteDatabase data, int size, int offset) throws IOException;

    public OrientationHelper() {
        this.kind = 3;
    }

    public static void deleteDatabaseFile(String fileName) {
        // In-memory names and blank or whitespace-only names have no file, so nothing is deleted;
        // a failed delete is only logged.
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    // Turns a packed four-character code back into its characters, high byte first.
    public static String fourCcToString(int fourCc) {
        String str = "";
        for (int shift = 3; shift >= 0; shift--) {
            // The mask keeps a single byte, stopping the sign-extending shift from leaking high
            // bits into the char; 0x41424344 gives "ABCD".
            str = str + (char) ((fourCc >> (shift * 8)) & 255);
        }
        return str;
    }

    public void addFlags(int flags) {
        this.flags = flags | this.flags;
    }

    public boolean hasFlags(int flags) {
        // True only when every requested bit is set: with flags 0b0110, hasFlags(0b0100) is true
        // and hasFlags(0b0101) is false; hasFlags(0) is always true.
        int masked = this.flags & flags;
        return masked == flags;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return fourCcToString(this.flags);
            default:
                return super.toString();
        }
    }

    public OrientationHelper(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }
}
