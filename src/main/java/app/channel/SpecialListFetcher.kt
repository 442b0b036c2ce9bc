package app.channel

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.SpecialListResponse

/** The special list of the launcher's channel; a null result is an Error. */
internal suspend fun ChannelRepository.fetchSpecialList(): Resource<SpecialListResponse> {
    val result = api.getSpecialList(BaseUrlProvider.baseUrl() + EndpointKeys.specialListPath()).result
    return result?.let { ResourceSuccess(it) } ?: Error(ApiError())
}
