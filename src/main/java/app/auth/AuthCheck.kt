package app.auth

import app.prefs.getTokens
import com.lanvibex.android.data.model.response.TokensResponse

/**
 * Returns the stored tokens for the current session, which may be null.
 */
internal suspend fun authCheck(params: AuthInterceptor): TokensResponse? {
    // This reads from params.tokenStore and yields null when nothing is stored.
    val tokens = params.context.getTokens(params.tokenStore)
    return tokens
}
