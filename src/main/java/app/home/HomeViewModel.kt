package app.home

import app.usecase.GetCurrentUserUseCase
import app.usecase.GetUserListUseCase
import app.usecase.HomeContinueUseCase
import app.usecase.HomeFlagUseCase
import app.usecase.HomeSectionsUseCase
import app.usecase.LoadFlags
import app.usecase.SettingsSyncLauncher
import app.movie.model.Row
import app.movie.model.User
import app.state.NetworkState
import app.ui.base.BaseViewModel
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
  val getCacheHomeDataUseCase: HomeSectionsUseCase,
  val cacheHomeDataUseCase: HomeFlagUseCase,
  val getLocalUserUseCase: GetCurrentUserUseCase,
  val getContinueListUseCase: GetUserListUseCase,
  val getTitleContinueRowUseCase: HomeContinueUseCase,
  private val hwUseCase: LoadFlags,
  val remoteUseCase: SettingsSyncLauncher,
) : BaseViewModel() {
  var pendingJob: Job? = null

  var cacheJob: Job? = null

  /**
   * Job started by [loadHome]; a new one is only launched while this one is inactive
   */
  private var loadJob: Job? = null

  val homeState = MutableStateFlow(emptyList<Row>())

  val continueState = MutableStateFlow<Movie?>(null)

  /** The logged-in user (LoadHomeDataJob), or null when logged out; home's profile entry follows it. */
  val titleState = MutableStateFlow<User?>(null)

  /**
   * Starts as OK; a failed cache refresh in HomeLoadCoroutine sets SLOW or LOST.
   */
  val loadState = MutableStateFlow(NetworkState.OK)

  private var isInitialized = true

  /**
   * The first load starts at construction, before any observer subscribes.
   */
  init {
    loadHome()
  }

  fun loadHome() {
    // Skip while a load is still active, so calls from init and from a successful cache refresh
    // never start overlapping loads.
    if (loadJob?.isActive == true) return

    loadJob = launchWithBlock(true) { HandleLoadErrors(this@HomeViewModel)() }
  }

  /** Sets the home flag: the home data is fetched again and cached in Room. */
  suspend fun setHomeFlag(flag: Boolean): Result<Any?> = cacheHomeDataUseCase.setHomeFlag(flag)
}
