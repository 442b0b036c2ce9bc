package app.home.section

import app.net.resource.Resource
import com.lanvibex.android.data.model.response.TopicResponse

/** The cached topics, for lists outside the home screen (search's start page). */
class HomeListFetcher(private val repository: HomeRepository) {
    suspend operator fun invoke(): Resource<List<TopicResponse>> = HomeRemoteCall2(repository)()
}
