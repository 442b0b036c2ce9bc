/*
 * Keeps the home structure table through HomeStructureDao. It inserts and deletes through the
 * shared helpers, using its own GenreQueryHelper and SyncStep. getAll maps each tbl_home_structure
 * row to a HomeStructureEntity, and replaceAll deletes every row before it inserts the given
 * lists.
 */
package app.genre.sync

import androidx.room.RoomDatabase
import app.model.HomeStructureEntity

class GenreRefresher(val database: RoomDatabase) : HomeStructureDao {
    val queryHelper = GenreQueryHelper(database, 2)
    private val deleteStep = SyncStep(database, 1)

    override suspend fun insertAll(lists: List<HomeStructureEntity>) = insertList(database, queryHelper, lists)

    override suspend fun deleteAll() = runDelete(database, deleteStep)

    override suspend fun getAll(): List<HomeStructureEntity> =
        queryList(database, "SELECT * FROM tbl_home_structure", emptyList()) {
            // Only list_id is forced non-null, so a row without one throws a NullPointerException
            // and getAll fails.
            HomeStructureEntity(it.text("list_id")!!, it.text("list_name"), it.int("list_type"), it.bool("required_auth"))
        }

    override suspend fun replaceAll(lists: List<HomeStructureEntity>) = refreshGenres(this, lists)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun refreshGenres(refresher: GenreRefresher, genreVMs: List<HomeStructureEntity>) {
            refresher.deleteAll()
            refresher.insertAll(genreVMs)
        }
    }
}
