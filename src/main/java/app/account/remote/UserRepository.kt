package app.account.remote

import android.content.Context
import app.net.resource.Resource
import app.network.api.ApiService
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.data.model.response.AppConfigResponse
import com.lanvibex.android.data.model.response.GenerateLoginCodeResponse
import com.lanvibex.android.data.model.response.UserResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicLong

/**
 * The account side of the backend: login codes, the saved user and tokens, favourites,
 * playlists, continue watching. The calls themselves are the classes and extension functions of
 * this package; genre names come from the Room cache, ratings and the user from the settings
 * store (read with [settings]).
 */
class UserRepository(
    val settings: Moshi,
    val context: Context,
    val api: ApiService,
    val database: AppDatabase,
    val scope: CoroutineScope,
) {
    /** When the last continue-watching update ended (ms), 0 before the first. */
    val lastRequestTime = AtomicLong(0L)

    suspend fun appConfig(): Resource<AppConfigResponse> = AppConfigCall(this)()

    suspend fun generateLoginCode(): Resource<GenerateLoginCodeResponse> = GenerateLoginCodeCall(this)()

    /** The saved user, or Error(NotLoggedInError) when none is saved. */
    suspend fun fetchCurrentUser(): Resource<UserResponse> = CurrentUserCall(this)()

    /** Succeeds only when a user is saved. */
    suspend fun checkLogin(): Resource<UserResponse> = fetchCurrentUser()
}
