/*
 * Posts a refresh token to a caller-built URL and returns the new access and refresh pair in
 * BaseResponse; authorizedRequest reads its result.
 */
package app.network.api

import com.lanvibex.android.data.model.request.RefreshTokenRequest
import com.lanvibex.android.data.model.response.BaseResponse
import com.lanvibex.android.data.model.response.TokensResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TokenApi {

    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): BaseResponse<TokensResponse>
}
