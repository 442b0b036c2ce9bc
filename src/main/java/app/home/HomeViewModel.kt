package app.home

import app.usecase.GetCurrentUserUseCase
import app.usecase.GetUserListUseCase
import app.usecase.HomeContinueUseCase
import app.usecase.HomeFlagUseCase
import app.usecase.HomeSectionsUseCase
import app.usecase.LoadFlags
import app.usecase.SettingsSyncLauncher
import app.state.NetworkState
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
  private val getCacheHomeDataUseCase: HomeSectionsUseCase,
  val cacheHomeDataUseCase: HomeFlagUseCase,
  private val getLocalUserUseCase: GetCurrentUserUseCase,
  private val getContinueListUseCase: GetUserListUseCase,
  private val getTitleContinueRowUseCase: HomeContinueUseCase,
  private val hwUseCase: LoadFlags,
  val remoteUseCase: SettingsSyncLauncher,
) : BaseViewModel() {
  private var pendingJob: Job? = null

  var cacheJob: Job? = null

  /**
   * Job started by [loadHome]; a new one is only launched while this one is inactive
   */
  private var loadJob: Job? = null

  val homeState = MutableStateFlow(emptyList<SectionConfig>())

  val continueState = MutableStateFlow<HomeContinueRowResult?>(null)

  val titleState = MutableStateFlow<String?>(null)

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

    loadJob = launchWithBlock(true, HandleLoadErrors(this))
  }
}
