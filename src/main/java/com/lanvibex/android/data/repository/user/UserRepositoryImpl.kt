/*
 * Wraps the user-account calls to the movie backend as suspend functions that run on
 * Dispatchers.IO and return an ApiResult instead of throwing. Each request URL is built by putting
 * the access token stored in PreferenceStore in front of an ApiEndpoints path, so these calls
 * depend on tokens saved earlier, for example by checkAuthCode. A response whose data payload is
 * null becomes a Failure wrapping ApiException, and other exceptions are wrapped as well. Some
 * calls write to PreferenceStore (user, tokens, clearing the session). List results get genre
 * names from the Room genre DAO and locally stored ratings added to them.
 */
package com.lanvibex.android.data.repository.user

import android.content.Context
import android.util.Log
import api.MovieApi
import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.common.exception.RoIOException
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.request.CheckAuthCodeRequest
import com.lanvibex.android.data.model.request.ContinueRequest
import com.lanvibex.android.data.model.request.LogoutRequest
import com.lanvibex.android.data.model.request.UpdateFavoriteRequest
import com.lanvibex.android.data.model.request.UpdatePlaylistRequest
import com.lanvibex.android.data.model.response.CheckAuthCodeResponse
import com.lanvibex.android.data.model.response.GenerateLoginCodeResponse
import com.lanvibex.android.data.model.response.ListFavoriteCastResponse
import com.lanvibex.android.data.model.response.ListFavoriteResponse
import com.lanvibex.android.data.model.response.MovieResponse
import com.lanvibex.android.data.model.response.MovieStatusResponse
import com.lanvibex.android.data.model.response.UpdateFavoriteResponse
import com.lanvibex.android.data.model.response.UserResponse
import endpoints.ApiEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import result.ApiResult
import settings.SettingKey
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * The injected scope is used only by saveContinue, so that background request follows the scope's
 * lifetime rather than the caller's.
 */
class UserRepositoryImpl(
    private val settingKey: SettingKey,
    private val context: Context,
    private val api: MovieApi,
    private val database: AppDatabase,
    private val scope: CoroutineScope
) {
    /**
     * Succeeds only when the payload has both a user and tokens; a null payload or either field
     * missing gives a Failure and nothing is saved. The user is saved before the tokens.
     */
    suspend fun checkAuthCode(authCode: String): ApiResult<CheckAuthCodeResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // The token string itself is the URL prefix, and the endpoint path is appended
                // directly with no separator added.
                val response = api.checkAuthCode("$token${ApiEndpoints.checkAuthCodePath()}", CheckAuthCodeRequest(authCode)).data
                if (response?.user != null && response.tokens != null) {
                    PreferenceStore.saveUser(context, settingKey, response.user)
                    PreferenceStore.saveTokens(context, settingKey, response.tokens)
                    ApiResult.Success(response)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine actually stops instead of
            // receiving a Failure; the other methods do the same, except logout and saveContinue.
            if (e is CancellationException) throw e
            Log.e("checkAuthCode: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Read-only call with no local side effects; only a null data payload counts as failure.
     */
    suspend fun generateLoginCode(): ApiResult<GenerateLoginCodeResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                val response = api.generateLoginCode("$token${ApiEndpoints.generateLoginCodePath()}")
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("generateLoginCode: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Joins the server's continue-watching entries with local genre names and local ratings, and
     * returns the movie objects with the playback fields copied onto them.
     */
    suspend fun getContinueList(): ApiResult<List<MovieResponse>> {
        return try {
            withContext(Dispatchers.IO) {
                // Ratings are read once before the loop, so each movie is looked up in this
                // in-memory list instead of a fresh store read.
                val listMovieRating = PreferenceStore.getMovieRatings(context, settingKey)
                val token = PreferenceStore.getAccessToken(context)
                val response = api.getContinueWatch("$token${ApiEndpoints.continueListPath()}")
                if (response.data != null) {
                    val movies = mutableListOf<MovieResponse>()
                    response.data.forEach {
                        // Entries without a movie are dropped, and return@forEach acts as a
                        // continue, so the result can be shorter than the server list.
                        if (it.movie == null) {
                            return@forEach
                        }
                        val movie = it.movie
                        // A null genre list resolves as an empty list, and a genre with a null
                        // name becomes an empty string.
                        val genres = database.genreDao().resolveGenres(movie.genres ?: listOf()).map {
                            it.name ?: ""
                        }
                        // These assignments change the response objects in place and copy
                        // position, duration, episode and server from the wrapper entry onto the
                        // movie.
                        movie.genreNames = genres
                        movie.position = it.position
                        movie.duration = it.duration
                        movie.episode = it.episode
                        movie.server = it.server

                        // If several ratings share a movie id, the first one wins. For example,
                        // with ratings for m1 only, movie m2 gets an empty rating string.
                        val rating = listMovieRating.firstOrNull {
                            it.movieId == movie.id
                        }?.rating

                        movie.rating = rating ?: ""

                        movies.add(movie)
                    }
                    ApiResult.Success(movies)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("getContinueList: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Reads only the locally cached user, with no network call. A missing user gives
     * RoIOException(null), unlike the ApiException used for empty server payloads.
     */
    suspend fun getLocalUser(): ApiResult<UserResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val user = PreferenceStore.getLocalUser(context, settingKey)
                if (user != null) {
                    ApiResult.Success(user)
                } else {
                    ApiResult.Failure(RoIOException(null))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("getLocalUser: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Only the genre names are filled in, on the same data object that is returned. A null movies
     * list is passed through unchanged.
     */
    suspend fun getMovieInPlaylist(playlistKey: String, page: Int): ApiResult<ListFavoriteResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                val response = api.getPlaylistMovies("$token${ApiEndpoints.playlistMoviePath()}", playlistKey, page)
                if (response.data != null) {
                    response.data.movies?.forEach {
                        val genres = database.genreDao().resolveGenres(it.genres ?: listOf()).map {
                            it.name ?: ""
                        }
                        it.genreNames = genres
                    }
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("getMovieInPlaylist: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    suspend fun getMovieStatus(movieId: String): ApiResult<MovieStatusResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // movieId is appended directly after the path with no encoding.
                val response = api.getMovieStatus("$token${ApiEndpoints.movieStatusPath()}$movieId")
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("getMovieStatus: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Returns Success(Unit) as soon as the job is launched, so the result never reflects whether
     * the server stored the position.
     */
    suspend fun saveContinue(movieKey: String, position: Long, duration: Long): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            // Sent in the background; failures are ignored
            scope.launch(Dispatchers.IO) {
                // 10.seconds is 10000 ms. When time runs out, the block yields null and the job
                // ends quietly.
                withTimeoutOrNull(10.seconds.inWholeMilliseconds) {
                    try {
                        val token = PreferenceStore.getAccessToken(context)
                        api.saveContinue("$token${ApiEndpoints.saveContinuePath()}", ContinueRequest(movieKey, position, duration))
                    } catch (e: Exception) {
                        // Any exception from the token read or the request is swallowed here, and
                        // Unit is the block's result.
                        Unit
                    }
                }
            }
            ApiResult.Success(Unit)
        }
    }

    suspend fun updateFavorite(movieId: String, isFavorite: Boolean): ApiResult<UpdateFavoriteResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // The boolean is sent as 1 for favorite and 0 for not.
                val response = api.updateFavorite("$token${ApiEndpoints.updateFavoritePath()}", UpdateFavoriteRequest(movieId, if (isFavorite) 1 else 0))
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("updateFavorite: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    suspend fun updatePlaylist(playlistId: String, isPublic: Boolean, playlistName: String): ApiResult<Any> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // isPublic is encoded as 1 or 0 in the same way as in updateFavorite; the success
                // value is typed only as Any.
                val response = api.updatePlaylist("$token${ApiEndpoints.updatePlaylistPath()}", UpdatePlaylistRequest(playlistId, if (isPublic) 1 else 0, playlistName))
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("updatePlaylist: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    /**
     * Fetches the current user from the server and overwrites the cached copy only on success, so
     * a failed call leaves the earlier cached user in place.
     */
    suspend fun updateUserInfo(): ApiResult<UserResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                val response = api.getUserInfo("$token${ApiEndpoints.userInfoPath()}")
                if (response.data != null) {
                    PreferenceStore.saveUser(context, settingKey, response.data)
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("updateUserInfo: ", "$e", e)
            ApiResult.Failure(e)
        }
    }

    suspend fun getListFavorite(playlistId: Int): ApiResult<ListFavoriteResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // The numeric id is appended as decimal text; unlike most methods here, failures
                // are returned without being logged.
                val response = api.getFavoriteList("$token${ApiEndpoints.favoritePath()}$playlistId")
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.Failure(e)
        }
    }

    suspend fun getListFavoriteCast(favoriteId: Int): ApiResult<ListFavoriteCastResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val token = PreferenceStore.getAccessToken(context)
                // Same shape as getListFavorite, but uses the favorite-cast path; errors are
                // likewise not logged.
                val response = api.getFavoriteCastList("$token${ApiEndpoints.favoriteCastPath()}$favoriteId")
                if (response.data != null) {
                    ApiResult.Success(response.data)
                } else {
                    ApiResult.Failure(ApiException())
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResult.Failure(e)
        }
    }

    /**
     * The local session is cleared both after a successful server call and in the catch path, so
     * the user ends up logged out locally even when the server call fails.
     */
    suspend fun logout(): ApiResult<Unit> {
        return try {
            withContext(Dispatchers.IO) {
                val tokens = PreferenceStore.getTokens(context, settingKey)
                val token = PreferenceStore.getAccessToken(context)
                // When no refresh token is stored, an empty string is sent in the request.
                val refreshToken = if (tokens?.token?.refreshToken != null) {
                    tokens.token.refreshToken
                } else
                    ""
                api.logout("$token${ApiEndpoints.logoutPath()}", LogoutRequest(refreshToken))
                // Clearing happens only after api.logout returns; if the call throws, the catch
                // below does the clearing instead.
                PreferenceStore.clearSession(context)
                ApiResult.Success(Unit)
            }
        } catch (e: Exception) {
            // There is no cancellation check here, so cancellation also clears the session and is
            // returned as a Failure.
            Log.e("logout: ", "$e", e)
            PreferenceStore.clearSession(context)
            ApiResult.Failure(e)
        }
    }
}
