package app.home.section

import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.TopicResponse

/** The topics of the home screen's topic row, as cached in Room. */
class HomeRemoteCall2(private val repository: HomeRepository) {
    suspend operator fun invoke(): Resource<List<TopicResponse>> =
        ResourceSuccess(repository.database.topicDao().getAll().map {
            TopicResponse(it.id, it.name, it.style, it.slug, it.color)
        })
}
