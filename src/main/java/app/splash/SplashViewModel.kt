/*
 * Holds the splash screen's start-up state and launches the start-up sequence as soon as it is
 * created. checkVersionAndFirstRun reads the use cases exposed here, writes latestVersion and
 * homeState, and calls buildTiles. buildTiles turns home rows into Coil image requests: those from
 * movie-type rows among the first three are awaited for up to ten seconds, and the rest are then
 * enqueued on backgroundImageLoader. If the ten seconds run out first, the background requests are
 * never enqueued and the unfinished awaited loads are cancelled.
 */
package app.splash

import android.content.Context
import app.movie.model.Row
import app.movie.model.RowCast
import app.movie.model.RowContinue
import app.movie.model.RowMovie
import app.movie.model.RowMovieNoTitle
import app.movie.model.RowRank
import app.ui.base.BaseViewModel
import app.ui.base.SingleUseValue
import app.usecase.CheckVersionUseCase
import app.usecase.HomeFlagUseCase
import app.usecase.HomeSectionsUseCase
import app.usecase.SettingFlagUseCase
import app.usecase.SettingsSyncLauncher
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.imageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds

class SplashViewModel(
    cacheHomeDataUseCase: HomeFlagUseCase,
    checkVersionUseCase: CheckVersionUseCase,
    checkFirstRunUseCase: SettingFlagUseCase,
    getCacheHomeDataUseCase: HomeSectionsUseCase,
    private val context: Context,
    val backgroundImageLoader: ImageLoader,
    val remoteUseCase: SettingsSyncLauncher
) : BaseViewModel() {
    /**
     * Null or inactive means no sequence is running; checkVersionAndFirstRun sets it to null when
     * it returns, and awaitJobThenGoHome polls it.
     */
    var job: Job? = null

    val cacheHomeData: HomeFlagUseCase = cacheHomeDataUseCase

    val checkVersion: CheckVersionUseCase = checkVersionUseCase

    val checkFirstRun: SettingFlagUseCase = checkFirstRunUseCase

    val getCacheHomeData: HomeSectionsUseCase = getCacheHomeDataUseCase

    /**
     * Starts at NONE; loadCacheHomeData collects it and passes each wrapped SectionHolder on to
     * handleHomeState.
     */
    val homeState = MutableStateFlow(SingleUseValue(SectionHolder.NONE))

    /**
     * Holds a default-constructed LatestVersion until checkVersionAndFirstRun stores a successful
     * result.
     */
    var latestVersion = LatestVersion()

    /**
     * The start here is unforced, so any later startVersionCheck(false) is ignored while this
     * sequence is still active.
     */
    init {
        startVersionCheck(false)
    }

    /**
     * Failures inside the block are returned in the Result instead of being thrown to the caller.
     */
    suspend fun buildTiles(list: List<Row>): Result<Unit> = runCatching {
        // Each Size is read in pixels from dimension resources, with the width first and the
        // height second.
        val posterSize = Size(
            context.resources.getDimensionPixelSize(2131165604),
            context.resources.getDimensionPixelSize(2131165435)
        )
        val thumbSize = Size(
            context.resources.getDimensionPixelSize(2131165390),
            context.resources.getDimensionPixelSize(2131166181)
        )
        val rankSize = Size(
            context.resources.getDimensionPixelSize(2131165637),
            context.resources.getDimensionPixelSize(2131165460)
        )
        val logoHeight = context.resources.getDimensionPixelSize(2131165354)
        // Only the height is fixed; the undefined width leaves that dimension unconstrained.
        val logoSize = Size(Dimension.Undefined, Dimension(logoHeight))
        val castImageSize = context.resources.getDimensionPixelSize(2131165402)
        val castSize = Size(castImageSize, castImageSize)
        val listLoadImageImmediately = ArrayList<ImageRequest>()
        val listLoadImageDelay = ArrayList<ImageRequest>()
        list.forEachIndexed { index, row ->
            when (row) {
                is RowMovie, is RowMovieNoTitle, is RowRank, is RowContinue -> {
                    // Images of the first three rows are awaited before leaving the splash screen
                    val immediately = index < 3
                    // Example: a RowRank at index 1 adds its posters at rankSize to the awaited
                    // list, while the same row at index 3 adds them to the background list.
                    val target = if (immediately) listLoadImageImmediately else listLoadImageDelay
                    val imageSize = if (row is RowRank) rankSize else posterSize
                    row.items.filterIsInstance<Movie>().forEach { movie ->
                        // quality and director hold MovieMapper's posterUrl and thumbnailUrl
                        // (Movie's properties are filled by position).
                        val poster = movie.quality
                        val thumb = movie.director
                        // Movie carries no logo image, so logoSize has no request here.
                        if (!poster.isNullOrBlank()) {
                            // Posters are memory-cached only when their row is awaited.
                            target.add(createImageRequest(poster, imageSize, immediately))
                        }
                        if (!thumb.isNullOrBlank()) {
                            // Thumbnails are never memory-cached, even when they join the awaited
                            // list.
                            target.add(createImageRequest(thumb, thumbSize, false))
                        }
                    }
                }

                is RowCast -> row.getItems().filterIsInstance<Cast>().forEach { cast: Cast ->
                    val avatar = cast.profileUrl
                    if (!avatar.isNullOrBlank()) {
                        // Cast avatars are always loaded in the background, whatever the row's
                        // position.
                        listLoadImageDelay.add(createImageRequest(avatar, castSize, false))
                    }
                }

                else -> Unit
            }
        }
        // Awaited requests go through the context's Coil loader rather than backgroundImageLoader;
        // the job of each returned Disposable is kept for awaiting and cancelling.
        val jobs = listLoadImageImmediately.map { context.imageLoader.enqueue(it).job }
        // Null means ten seconds passed before every awaited image finished.
        val result = withTimeoutOrNull(10.seconds) {
            loadImages(jobs, listLoadImageDelay)
        }
        if (result == null) {
            jobs.forEach {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }
    }

    /**
     * Memory-cached requests use the loader's default decoder, while the others disable the memory
     * cache and decode with BitmapFactoryDecoder.
     */
    fun createImageRequest(url: String, size: Size, cacheInMemory: Boolean): ImageRequest {
        val builder = ImageRequest.Builder(context)
            .data(url)
            .size(size)
        if (cacheInMemory) {
            builder.memoryCachePolicy(CachePolicy.ENABLED)
        } else {
            builder.memoryCachePolicy(CachePolicy.DISABLED)
            builder.decoderFactory(BitmapFactoryDecoder.Factory())
        }
        return builder.build()
    }

    /**
     * Without force, an active job makes this a no-op; with force, the current job is cancelled.
     * In both other cases the newly launched Job replaces job.
     */
    fun startVersionCheck(force: Boolean) {
        if (!force) {
            val current = job
            if (current != null && current.isActive) {
                return
            }
        }
        if (force) {
            job?.cancel()
        }
        job = launchWithBlock(false) {
            checkVersionAndFirstRun(this@SplashViewModel, force)
        }
    }

    companion object {
        /**
         * Shared by every SplashViewModel instance; while it is false, an outdated version sends
         * the splash to OPEN_UPDATE.
         */
        val initialized = AtomicBoolean(false)
    }
}
