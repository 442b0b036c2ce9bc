/*
 * Checks how the main OkHttp client handles a 401, against a fresh stub server for each test.
 * setUp builds one interceptor chain and takes two clients from it. The base client has no auth
 * and carries a lazily created TokenApi. The main client adds AuthInterceptor and the
 * EncodedTransport authenticator, which uses that TokenApi. Both clients share a network
 * interceptor that records each encoded path reaching the wire into sent, so a test can check the
 * stale call, the refresh and the resend in their order. Tokens pass between the test and the
 * client through the context's stored tokens.
 */
package app.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.endpoints.EndpointKeys
import app.http.HeaderInterceptor
import app.net.call.ApiErrorCall
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.network.api.ApiService
import app.network.api.TokenApi
import app.prefs.getTokens
import app.prefs.saveTokens
import app.transport.EncodedTransport
import com.lanvibex.android.data.model.request.CheckAuthCodeRequest
import com.lanvibex.android.data.model.response.TokenResponse
import com.lanvibex.android.data.model.response.TokensResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import app.placeholderRouting
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer

/** The main client's 401 handling against the stub server: refresh once and resend, or end in an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private val moshi = Moshi.Builder().build()
    private lateinit var api: ApiService
    /**
     * Filled from OkHttp's call threads and read on the test thread, hence the synchronized list.
     * Only encoded paths are kept, so the login calls are filtered out by substring later.
     */
    private val sent = java.util.Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        // The clients as the app's DI builds them (without pinning). The API base normally comes
        // from Remote Config at start-up; here the placeholder base the refresh call is sent to is
        // pointed at the stub server, leaving that process-wide state alone.
        val builder = OkHttpClient.Builder()
            .addInterceptor(server.placeholderRouting())
            .addInterceptor(SessionInterceptor())
            .addInterceptor(ChainInterceptor())
            .addInterceptor(HeaderInterceptor(2))
            .addInterceptor(HeaderInterceptor(3))
            // Records what reaches the wire, resends included.
            .addNetworkInterceptor { chain -> sent.add(chain.request().url.encodedPath); chain.proceed(chain.request()) }
        val baseClient = builder.build()
        // The TokenApi is created only when it is first used. It runs on baseClient, which has
        // neither AuthInterceptor nor an authenticator, so a refused refresh cannot start another
        // refresh.
        val tokenApi = lazy { retrofit(baseClient).create(TokenApi::class.java) }
        // builder has already produced baseClient. The additions here only shape the client built
        // next, which keeps every interceptor above, including the recording one.
        val client = builder
            .addInterceptor(AuthInterceptor(context, moshi))
            .authenticator(EncodedTransport(context, moshi, tokenApi))
            .build()
        api = retrofit(client).create(ApiService::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * The ApiService calls used here take their full URL as an argument, so each endpoint path is
     * joined to the stub server's base.
     */
    private fun url(path: String) = server.baseUrl() + path

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheCallResent() = runBlocking {
        // Real tokens come from the device-code flow: a code is generated, the server approves it
        // for alice, and it is then exchanged.
        val code = api.generateLoginCode(url(EndpointKeys.generateLoginCodePath())).result!!.code!!
        assertTrue(server.approve(code, "alice"))
        val tokens = api.checkAuthCode(url(EndpointKeys.checkAuthCodePath()), CheckAuthCodeRequest(code)).result!!.tokens!!
        context.saveTokens(moshi, tokens)
        // The tokens are stored before the server expires them, so the profile call starts with a
        // token that the server refuses.
        server.expireAccessTokens()

        val user = api.getUserInfo(url(EndpointKeys.User())).result

        assertEquals("Alice Stand-in", user?.name)
        val stored = context.getTokens(moshi)!!
        // Both tokens must differ afterwards. The refresh replaced the stored pair, not only the
        // access token.
        assertNotEquals(tokens.access?.token, stored.access?.token)
        assertNotEquals(tokens.refresh?.token, stored.refresh?.token)
        // The profile call went out twice (stale token, then the new one) around one refresh.
        assertEquals(listOf("/" + EndpointKeys.User(), "/" + EndpointKeys.refreshPath(), "/" + EndpointKeys.User()),
            sent.filter { !it.contains("auth/login-code") && !it.contains("auth/check-code") })
    }

    @Test
    fun refusedRefreshWithNullResultEndsInAnError() = runBlocking {
        // Neither token was issued by this server, so the profile call is refused and then the
        // refresh is refused as well.
        context.saveTokens(moshi, TokensResponse(TokenResponse("stale", 0L), TokenResponse("unknown", 0L)))

        // ApiErrorCall hands back the failure as an Error result rather than throwing it. Its
        // cause must be ApiError.Unauthorized.
        val result = ApiErrorCall(this) {
            ResourceSuccess(api.getUserInfo(url(EndpointKeys.User())).result)
        }

        assertTrue(result is Error)
        val error = (result as Error).throwable
        assertTrue(error is ApiError && error.cause is ApiError.Unauthorized)
    }
}
