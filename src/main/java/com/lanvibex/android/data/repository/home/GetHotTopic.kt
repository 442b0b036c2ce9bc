/*
 * Returns cached topics as response objects, using an empty name and position 0 where the row
 * holds null.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.model.response.TopicResponse
import result.Success

suspend fun HomeRepositoryImpl.getHotTopic(): Success<List<TopicResponse>> {
    val topics = database.topicDao().getAll()
    return Success(topics.map { TopicResponse(it.id, it.name ?: "", it.position ?: 0, it.slug, it.color) })
}
