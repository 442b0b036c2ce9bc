package app.genre.sync

import app.model.TopicEntity

/**
 * Topics of the home screen's topic row (tbl_topic). Implemented by GenreCleaner.
 */
interface TopicDao {
    suspend fun insertAll(topics: List<TopicEntity>)

    suspend fun deleteAll()

    suspend fun getAll(): List<TopicEntity>

    /** Deletes every topic, then inserts the given ones. */
    suspend fun replaceAll(topics: List<TopicEntity>)
}
