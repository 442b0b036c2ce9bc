package app.genre.sync

import app.model.HomeStructureEntity

/**
 * The home screen's list of rows (tbl_home_structure). Implemented by GenreRefresher.
 */
interface HomeStructureDao {
    suspend fun insertAll(lists: List<HomeStructureEntity>)

    suspend fun deleteAll()

    suspend fun getAll(): List<HomeStructureEntity>

    /** Deletes every row, then inserts the given ones. */
    suspend fun replaceAll(lists: List<HomeStructureEntity>)
}
