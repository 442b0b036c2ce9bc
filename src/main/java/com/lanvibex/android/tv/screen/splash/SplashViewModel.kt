/*
 * Drives the splash screen and publishes each step as a SplashState in stateFlow. initSplash
 * fetches the latest version and may stop at OPEN_UPDATE or an error state. Otherwise it flags
 * FIRST_RUN, caches home data, preloads images and ends at GO_HOME. job tracks that running
 * sequence so checkCacheHomeData can wait for it to end before emitting GO_HOME. cacheImage reads
 * latestVersion, which initSplash sets earlier in the same coroutine.
 */
package com.lanvibex.android.tv.screen.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult
import com.lanvibex.android.common.exception.RoTimeoutException
import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.domain.usecase.CacheHomeDataUseCase
import com.lanvibex.android.domain.usecase.GetHomeListUseCase
import com.lanvibex.android.domain.usecase.GetLatestVersionUseCase
import com.lanvibex.android.domain.usecase.IsFirstRunUseCase
import resource.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SplashViewModel(
    private val cacheHomeDataUseCase: CacheHomeDataUseCase,
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    private val isFirstRunUseCase: IsFirstRunUseCase,
    private val getHomeListUseCase: GetHomeListUseCase,
    private val imageLoader: ImageLoader,
) : ViewModel() {
    val stateFlow = MutableStateFlow<Resource<SplashState>>(Resource(SplashState.NONE))
    /**
     * Holds the initSplash coroutine and is cleared on every exit path, so a null or inactive job
     * means the sequence is over.
     */
    private var job: Job? = null
    /**
     * Set only on a successful version fetch; cacheImage runs only after that success, so it never
     * reads this before assignment.
     */
    private lateinit var latestVersion: LatestVersion

    fun initSplash(isOnline: Boolean) {
        job = viewModelScope.launch {
            getLatestVersionUseCase(
                7,
                isOnline
            ).onSuccess {
                latestVersion = it
                // Stops at the update screen only when the version is outdated and the shared
                // dismissed flag is unset; otherwise execution falls through to first-run handling
                // and caching.
                if (!it.isLatest && !isUpdateDismissed.get()) {
                    stateFlow.value = Resource(SplashState.OPEN_UPDATE)
                    job = null
                    return@launch
                }
            }.onFailure {
                // A timeout maps to SLOW_CONNECTION and any other failure to COMMON_ERROR; the
                // return ends the sequence before caching.
                if (it is RoTimeoutException) {
                    stateFlow.value = Resource(SplashState.SLOW_CONNECTION)
                } else {
                    stateFlow.value = Resource(SplashState.COMMON_ERROR)
                }
                job = null
                return@launch
            }

            val isFirstRun = isFirstRunUseCase()
            // FIRST_RUN is emitted but caching still continues; the final GO_HOME is then skipped,
            // leaving that step to checkCacheHomeData.
            if (isFirstRun) {
                stateFlow.value = Resource(SplashState.FIRST_RUN)
            }

            cacheHomeDataUseCase(true)
                .onFailure {
                    if (it is RoTimeoutException) {
                        stateFlow.value = Resource(SplashState.SLOW_CONNECTION)
                    } else {
                        stateFlow.value = Resource(SplashState.COMMON_ERROR)
                    }
                    job = null
                    return@launch
                }

            // A failed home list skips image preloading, and the outcome of cacheImage is ignored,
            // so image errors never block the final state.
            getHomeListUseCase().onSuccess {
                cacheImage(it)
            }

            if (!isFirstRun) {
                stateFlow.value = Resource(SplashState.GO_HOME)
            }
            job = null
        }
    }

    fun checkCacheHomeData() {
        viewModelScope.launch {
            // Polls once a second while the splash job is active. If job is already null or
            // finished, the loop breaks at once and GO_HOME follows immediately.
            while (true) {
                if (job?.isActive != true) break
                delay(1.toDuration(DurationUnit.SECONDS))
            }
            stateFlow.value = Resource(SplashState.GO_HOME)
        }
    }

    private suspend fun cacheImage(listHomeData: List<HomeData>): Result<Unit> = runCatching {
        // Collects backdrop URLs from slider entries, treating a null data array as empty and
        // dropping entries without a backdrop.
        val imageUrls = listHomeData.filterIsInstance<FilmSliderData>()
            .flatMap { filmSlider ->
                filmSlider.data ?: arrayOf()
            }
            .mapNotNull {
                it.primary?.backdrop
            }

        //cache only tablet
        val sliderRequests = if (!IS_TV) {
            // Slider images load through execute inside async so they can be awaited. On TV this
            // list is empty, so nothing is awaited.
            imageUrls.map {
                viewModelScope.async {
                    imageLoader.execute(
                        ImageRequest.Builder(appCtx)
                            .data(it)
                            .build()
                    )
                }
            }
        } else {
            emptyList()
        }

        val posterUrls = listHomeData.filterIsInstance<FilmListData>()
            .flatMap { filmList ->
                filmList.data ?: arrayOf()
            }

        // Builds image requests from getPoster results for two poster types: the platform-specific
        // one taken from latestVersion and SMALL_HORIZONTAL.
        val posterRequests = buildList {
            this += if (IS_TV) {
                getPoster(latestVersion.tv_poster, posterUrls)
            } else {
                getPoster(latestVersion.t_poster, posterUrls)
            }
            this += getPoster(PosterType.SMALL_HORIZONTAL, posterUrls)
        }.map {
            ImageRequest.Builder(appCtx)
                .data(it).build()
        }

        awaitRequests(sliderRequests, posterRequests)
    }

    private suspend fun awaitRequests(
        requestsDef: List<Deferred<ImageResult>>,
        requests: List<ImageRequest>
    ) {
        // Poster requests are enqueued only after every backdrop load finishes. A failing deferred
        // throws here and is caught by cacheImage's runCatching. enqueue does not wait, so
        // initSplash continues without waiting for the posters.
        requestsDef.awaitAll()
        requests.forEach {
            imageLoader.enqueue(it)
        }
    }

    enum class SplashState {
        NONE, GO_HOME, OPEN_UPDATE, COMMON_ERROR, SLOW_CONNECTION, FIRST_RUN
    }

    companion object {
        /**
         * Lives in the companion object, so one flag is shared by every SplashViewModel in the
         * process.
         */
        private val isUpdateDismissed = AtomicBoolean()
    }
}
