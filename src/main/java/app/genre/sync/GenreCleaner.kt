/*
 * Keeps the topic table through the TopicDao interface. Inserts and deletes go through the shared
 * insertList and runDelete helpers, using this class's own GenreQueryHelper and SyncStep. Reads
 * map each cursor row of tbl_topic to a TopicEntity, and replaceAll clears the table before it
 * inserts the new list.
 */
package app.genre.sync

import androidx.room.RoomDatabase
import app.model.TopicEntity

class GenreCleaner(val database: RoomDatabase) : TopicDao {
    val queryHelper = GenreQueryHelper(database, 4)
    private val deleteStep = SyncStep(database, 4)

    override suspend fun insertAll(topics: List<TopicEntity>) = insertList(database, queryHelper, topics)

    override suspend fun deleteAll() = runDelete(database, deleteStep)

    override suspend fun getAll(): List<TopicEntity> =
        queryList(database, "SELECT * FROM tbl_topic", emptyList()) {
            // A null in _id, slug or color makes the !! throw a NullPointerException while the row
            // is mapped, so getAll fails as a whole instead of skipping that row.
            TopicEntity(it.text("_id")!!, it.text("name"), it.int("style"), it.text("slug")!!, it.text("color")!!)
        }

    override suspend fun replaceAll(topics: List<TopicEntity>) = cleanGenres(this, topics)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun cleanGenres(cleaner: GenreCleaner, genreVMs: List<TopicEntity>) {
            cleaner.deleteAll()
            cleaner.insertAll(genreVMs)
        }
    }
}
