/*
 * Declares the Retrofit endpoints for app config, login codes, favorites, playlists, watch
 * progress, user data, movies, episodes and casts. Every method takes its full address through
 * @Url, so the caller builds each URL, and every result comes wrapped in BaseResponse. Methods
 * annotated with IncludeAuthorization or IncludeVersion send that literal header on the request;
 * the rest send neither. All methods are suspend functions, so Retrofit runs each call and either
 * returns the parsed body or throws.
 */
package app.network.api

import com.lanvibex.android.data.model.request.CheckAuthCodeRequest
import com.lanvibex.android.data.model.request.ContinueRequest
import com.lanvibex.android.data.model.request.DataRequest
import com.lanvibex.android.data.model.request.LogoutRequest
import com.lanvibex.android.data.model.request.UpdateFavoriteRequest
import com.lanvibex.android.data.model.request.UpdatePlaylistRequest
import com.lanvibex.android.data.model.response.AppConfigResponse
import com.lanvibex.android.data.model.response.BaseResponse
import com.lanvibex.android.data.model.response.CastDetailResponse
import com.lanvibex.android.data.model.response.CastListResponse
import com.lanvibex.android.data.model.response.CheckAuthCodeResponse
import com.lanvibex.android.data.model.response.CommonDataResponse
import com.lanvibex.android.data.model.response.ContinueWatchResponse
import com.lanvibex.android.data.model.response.EpisodeDetailResponse
import com.lanvibex.android.data.model.response.EpisodeListResponse
import com.lanvibex.android.data.model.response.FilterResultResponse
import com.lanvibex.android.data.model.response.GenerateLoginCodeResponse
import com.lanvibex.android.data.model.response.ListFavoriteCastResponse
import com.lanvibex.android.data.model.response.ListFavoriteResponse
import com.lanvibex.android.data.model.response.MovieResponse
import com.lanvibex.android.data.model.response.MovieStatusResponse
import com.lanvibex.android.data.model.response.SearchCastResponse
import com.lanvibex.android.data.model.response.SearchMovieResponse
import com.lanvibex.android.data.model.response.SpecialListResponse
import com.lanvibex.android.data.model.response.UpdateFavoriteResponse
import com.lanvibex.android.data.model.response.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getAppConfig(@Url url: String): BaseResponse<AppConfigResponse>

    /**
     * Posts with no body; the code comes back in GenerateLoginCodeResponse.
     */
    @POST
    suspend fun generateLoginCode(@Url url: String): BaseResponse<GenerateLoginCodeResponse>

    /**
     * The request body is serialized by the converter configured on the Retrofit instance.
     */
    @POST
    suspend fun checkAuthCode(
        @Url url: String,
        @Body checkAuthCodeRequest: CheckAuthCodeRequest
    ): BaseResponse<CheckAuthCodeResponse>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getMovieStatus(@Url url: String): BaseResponse<MovieStatusResponse>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getFavorites(@Url url: String): BaseResponse<ListFavoriteResponse>

    /**
     * playlistId and page become the playlist_id and page query parameters appended to the given
     * URL, for example ?playlist_id=7&page=2.
     */
    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getPlaylistFavorites(
        @Url url: String,
        @Query("playlist_id") playlistId: String,
        @Query("page") page: Int
    ): BaseResponse<ListFavoriteResponse>

    @PUT
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun updateFavorite(
        @Url url: String,
        @Body updateFavoriteRequest: UpdateFavoriteRequest
    ): BaseResponse<UpdateFavoriteResponse>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getFavoriteCasts(
        @Url url: String
    ): BaseResponse<ListFavoriteCastResponse>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getContinueWatch(@Url url: String): BaseResponse<List<ContinueWatchResponse>>

    /**
     * Typing the data as Any means no model class is bound to the response.
     */
    @Headers(value = ["IncludeAuthorization: true"])
    @POST
    suspend fun updateContinueWatch(
        @Url url: String,
        @Body continueRequest: ContinueRequest
    ): BaseResponse<Any>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getUserInfo(@Url url: String): BaseResponse<UserResponse>

    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getSpecialList(
        @Url url: String
    ): BaseResponse<SpecialListResponse>

    /**
     * movie_type is an Int query value, so it is sent as its decimal text.
     */
    @GET
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun getEpisodeList(
        @Url url: String,
        @Query("movie_id") movieId: String,
        @Query("movie_type") type: Int,
    ): BaseResponse<EpisodeListResponse>

    /**
     * Unlike the authorized calls, this POST carries only the IncludeVersion header, and the body
     * carries the request data.
     */
    @Headers(value = ["IncludeVersion: true"])
    @POST
    suspend fun getEpisodeDetail(
        @Url url: String,
        @Body request: DataRequest
    ): BaseResponse<EpisodeDetailResponse>

    /**
     * Search results are paged: page is sent as a query parameter together with the keyword.
     */
    @GET
    suspend fun searchMovies(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): BaseResponse<SearchMovieResponse>

    /**
     * The fixed topic, genre_id and page parameters come first, then one parameter per entry of
     * queries; an empty map adds nothing.
     */
    @GET
    suspend fun filterMovies(
        @Url url: String,
        @Query("topic") topicId: String,
        @Query("genre_id") genreId: String,
        @Query("page") page: Int,
        @QueryMap queries: Map<String, String>
    ): BaseResponse<FilterResultResponse>

    @GET
    suspend fun getCommonData(
        @Url url: String
    ): BaseResponse<CommonDataResponse>

    /**
     * getMovieDetail and getCastList send movie_id as a query parameter and carry no authorization
     * header.
     */
    @GET
    suspend fun getMovieDetail(
        @Url url: String,
        @Query("movie_id") movieId: String
    ): BaseResponse<MovieResponse>

    @GET
    suspend fun getCastList(
        @Url url: String,
        @Query("movie_id") movieId: String
    ): BaseResponse<CastListResponse>

    @GET
    suspend fun searchCasts(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): BaseResponse<SearchCastResponse>

    @GET
    suspend fun getCastDetail(
        @Url url: String,
        @Query("cast_id") castId: String
    ): BaseResponse<CastDetailResponse>

    @PUT
    @Headers(value = ["IncludeAuthorization: true"])
    suspend fun updatePlaylist(
        @Url url: String,
        @Body updatePlaylistRequest: UpdatePlaylistRequest
    ): BaseResponse<Any>

    /**
     * encoded = true sends each id as given without percent-encoding, and the list yields one
     * genre_ids[] parameter per element, for example genre_ids[]=3&genre_ids[]=5; an empty list
     * adds none.
     */
    @GET
    suspend fun getMoviesByGenres(
        @Url url: String,
        @Query(value = "genre_ids[]", encoded = true) genre: List<String>
    ): BaseResponse<List<MovieResponse>>

    /**
     * Logout sends no IncludeAuthorization header, so anything it needs must travel in
     * LogoutRequest.
     */
    @POST
    suspend fun logout(
        @Url url: String,
        @Body logoutRequest: LogoutRequest
    ): BaseResponse<Any>
}
