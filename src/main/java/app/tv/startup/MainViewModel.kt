package app.tv.startup

import android.content.Context
import app.movie.model.ItemConfig
import app.state.ErrorAction
import app.ui.base.BaseViewModel
import app.ui.base.SingleUseValue
import app.usecase.AppConfigUseCase
import app.usecase.AppSettingUseCase
import app.usecase.CurrentUserUseCase
import app.usecase.GetMovieDetailUseCase
import app.usecase.GetUserProfileUseCase
import app.usecase.VersionCheckUseCase
import com.lanvibex.android.domain.model.Movie
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    val logoutUseCase: CurrentUserUseCase,
    val updateUserInfoUseCase: GetUserProfileUseCase,
    val appUpdateUseCase: AppSettingUseCase,
    val dailyCheckVersionUseCase: VersionCheckUseCase,
    val getMovieDetailUseCase: GetMovieDetailUseCase,
    val appConfigUseCase: AppConfigUseCase,
    val context: Context,
) : BaseViewModel() {
    val logoutState: MutableStateFlow<SingleUseValue<Boolean?>?> = MutableStateFlow(
        SingleUseValue(false)
    )
    val userInfoState: MutableStateFlow<SingleUseValue<Pair<*, *>>?> = MutableStateFlow(
        SingleUseValue(Pair(ErrorAction.IGNORE, null))
    )
    /**
     * Starts as null, so collectors see null before any movie detail loads.
     */
    val movieDetailState: MutableStateFlow<SingleUseValue<Movie?>?> = MutableStateFlow(null)
    /**
     * While true, drainQueue returns without taking an item from pendingQueue.
     */
    var isDrainingQueue = false
    val pendingRequests = LinkedHashMap<String, Deferred<Any?>>()
    /**
     * Filled at the back by ProcessQueueCoroutine and emptied from the front by drainQueue.
     */
    val pendingQueue = ArrayDeque<ItemConfig>()
    val queueState: MutableStateFlow<SingleUseValue<Any>> = MutableStateFlow(
        SingleUseValue(QueueIdle)
    )

    /** BaseViewModel's loading flag, shown by MainActivity while a blocking load runs. */
    val loading: StateFlow<Boolean>
        get() = stateFlow

    /**
     * Both coroutines start as soon as the view model is created.
     */
    init {
        launchWithBlock(false) { InitialLoadCoroutine(this@MainViewModel).run() }
        launchWithBlock(false) { ProcessQueueCoroutine(this@MainViewModel).run() }
    }

    /** Refreshes the stored user's profile (the profile dialog asks for it on each set-up). */
    suspend fun updateUserInfo() {
        UpdateUserInfoCoroutine(this).run()
    }

    /**
     * Revokes the refresh token on the server; once that succeeded the stored user and tokens are
     * cleared and logoutState turns true (home then shows the logged-out state).
     */
    suspend fun logout() {
        LogoutCoroutine(this).run()
    }

    suspend fun fetchAppConfig() {
        FetchAppConfigCoroutine(this).run()
    }

    /** Opens the movie of each new movieDetailState value; suspends while the activity collects. */
    suspend fun observeHomeState(activity: FragmentActivity) {
        ObserveHomeStateCoroutine(activity, this).run()
    }

    /** The deep link's movie: its detail goes to movieDetailState. */
    suspend fun loadMovie(movieSlug: String) {
        LoadMovieDetailCoroutine(this, movieSlug).run()
    }

    /** A start-up ad dialog has closed: the next queued item, if any, may be shown. */
    fun clearUserSession() {
        isDrainingQueue = false
        drainQueue(this)
    }

    companion object {
        /**
         * Publishes the head of pendingQueue as a PendingItem and sets isDrainingQueue. Does
         * nothing while a drain is in progress or the queue is empty.
         */
        fun drainQueue(viewModel: MainViewModel) {
            if (viewModel.isDrainingQueue || viewModel.pendingQueue.isEmpty()) return
            viewModel.isDrainingQueue = true
            viewModel.queueState.value = SingleUseValue(PendingItem(viewModel.pendingQueue.removeFirst()))
        }
    }
}
