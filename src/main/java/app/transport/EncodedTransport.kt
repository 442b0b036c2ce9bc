package app.transport

import android.content.Context
import app.auth.authorizedRequest
import app.network.api.TokenApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The main client's authenticator: OkHttp hands it every 401, and authorizedRequest (in
 * app/auth) answers with the request to resend or null. settings is the Moshi the token store
 * reads with; apiLazy gives the TokenApi, built on a client without this authenticator, on the
 * first refresh. One mutex per authenticator serialises concurrent 401s.
 */
class EncodedTransport(
    val context: Context,
    val settings: Moshi,
    val apiLazy: Lazy<TokenApi>,
) : Authenticator {
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? =
        runBlocking { authorizedRequest(mutex, response, this@EncodedTransport) }
}
