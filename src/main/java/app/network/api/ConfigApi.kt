/*
 * Fetches remote configuration and version info from caller-built URLs; getAlterConfig returns its
 * body directly, while checkVersion's result comes wrapped in BaseResponse.
 */
package app.network.api

import com.lanvibex.android.data.model.response.AlterConfigResponse
import com.lanvibex.android.data.model.response.BaseResponse
import com.lanvibex.android.data.model.response.CheckVersionResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {

    @GET
    suspend fun getAlterConfig(@Url url: String): AlterConfigResponse

    @GET
    suspend fun checkVersion(@Url url: String): BaseResponse<CheckVersionResponse>
}
