/*
 * Holds the shared helpers of the hand-written DAOs. queryList reads and maps rows, insertList and
 * runDelete write inside a transaction, and the Cursor extensions read one nullable column by
 * name. Each helper runs its work through CoroutinesRoom.execute, so callers only suspend. Reads
 * pass false as the transaction flag and writes pass true.
 */
package app.genre.sync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Runs a read query on Room's query executor and maps every row; the values are bound as text
 * parameters.
 */
internal suspend fun <T> queryList(
    database: RoomDatabase,
    sql: String,
    args: List<String?>,
    read: (Cursor) -> T
): List<T> {
    // Takes a pooled statement sized to the argument count; the finally below releases it.
    val statement = RoomSQLiteQuery.acquire(sql, args.size)
    // SQL parameters are 1-based, so list index 0 binds parameter 1.
    args.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
    val cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
        val cursor = query(database, statement, false, null)
        try {
            // The list is presized to the row count.
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            result
        } finally {
            // The cursor and statement are freed even when read throws.
            cursor.close()
            statement.release()
        }
    })
}

/** Inserts through an insertion adapter in a write transaction. */
internal suspend fun insertList(database: RoomDatabase, adapter: GenreQueryHelper, rows: List<*>) {
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            // Null rows are dropped before insertion.
            adapter.insert(rows.filterNotNull())
            database.setTransactionSuccessful()
        } finally {
            // Ending the transaction without marking it successful rolls it back, so a failed
            // insert leaves the table as it was.
            database.endTransaction()
        }
    })
}

/** Runs a shared delete statement in a write transaction. */
internal suspend fun runDelete(database: RoomDatabase, step: SyncStep) {
    CoroutinesRoom.execute(database, true, Callable {
        // The statement is acquired outside the transaction and released in the outer finally,
        // even when the delete fails.
        val statement = step.acquire()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            step.release(statement)
        }
    })
}

internal fun Cursor.text(column: String): String? {
    val i = getColumnIndexOrThrow(column)
    // A NULL column gives null; an unknown column name throws.
    return if (isNull(i)) null else getString(i)
}

internal fun Cursor.int(column: String): Int? {
    val i = getColumnIndexOrThrow(column)
    return if (isNull(i)) null else getInt(i)
}

/**
 * Any non-zero integer reads as true; NULL stays null.
 */
internal fun Cursor.bool(column: String): Boolean? = int(column)?.let { it != 0 }

internal fun Cursor.real(column: String): Float? {
    val i = getColumnIndexOrThrow(column)
    return if (isNull(i)) null else getFloat(i)
}
