package app.genre.sync

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' delete-all statements in one class (as R8 merged them), picked by kind:
 * 1 home structure, 3 cast, 4 topic, 27 movie, 29 genre.
 */
class SyncStep(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM tbl_home_structure"
        3 -> "DELETE FROM tbl_cast"
        4 -> "DELETE FROM tbl_topic"
        27 -> "DELETE FROM tbl_movie"
        else -> "DELETE FROM tbl_genre"
    }
}
