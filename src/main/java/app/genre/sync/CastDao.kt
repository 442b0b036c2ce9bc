package app.genre.sync

import androidx.room.RoomDatabase
import app.model.CastEntity

/**
 * Actors of the home screen's cast row (tbl_cast). The DAO and its implementation are one class.
 */
class CastDao(val database: RoomDatabase) {
    val queryHelper = GenreQueryHelper(database, 3)
    private val deleteStep = SyncStep(database, 3)

    suspend fun insertAll(casts: List<CastEntity>) = insertList(database, queryHelper, casts)

    suspend fun deleteAll() = runDelete(database, deleteStep)

    suspend fun getAll(): List<CastEntity> =
        queryList(database, "SELECT * FROM tbl_cast", emptyList()) {
            CastEntity(
                it.text("_id")!!, it.text("name"), it.text("slug"), it.text("original_name"),
                it.text("known_for_department"), it.text("profile_url"), it.int("gender"),
                it.text("biography"), it.text("birthday"), it.text("deathday")
            )
        }

    /** Deletes every actor, then inserts the given ones, each step its own write transaction. */
    suspend fun replaceAll(casts: List<CastEntity>) {
        deleteAll()
        insertAll(casts)
    }
}
