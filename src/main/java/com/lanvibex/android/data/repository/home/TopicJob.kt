/*
 * Replaces the topic table with one section's topics. A null id, name, slug or color becomes an
 * empty string, and position is kept as it is.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.HomeStructureResponse
import entity.TopicEntity

internal suspend fun HomeRepositoryImpl.topicJob(structure: HomeStructureResponse) {
    val topics = structure.topics
    database.topicDao().replaceAll(
        topics?.map {
            TopicEntity(it.id ?: "", it.name ?: "", it.position, it.slug ?: "", it.color ?: "")
        }.orEmpty()
    )
}
