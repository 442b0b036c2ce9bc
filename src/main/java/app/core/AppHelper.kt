package app.core

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.lanvibex.android.data.model.response.EpisodeDetailResponse
import com.lanvibex.android.data.model.response.FilterGroupResponse
import com.lanvibex.android.data.model.response.SeasonResponse
import com.lanvibex.android.data.model.response.UserResponse
import app.movie.model.ConfigState
import app.movie.model.EpisodeDetail
import app.movie.model.EpisodeType
import app.movie.model.FilterGroup
import app.movie.model.PreviewInfo
import app.movie.model.Season
import app.movie.model.SourceSeason
import app.movie.model.SourceStream
import app.movie.model.StreamLink
import app.movie.model.Subtitles
import app.movie.model.User
import app.mapper.EpisodeMapper
import app.mapper.Mapper
import app.mapper.OptionalConfigMapper
import app.mapper.toList
import app.account.remote.UserRepository
import app.data.ApiResult
import app.data.safeApiCall
import app.ui.MovieMappers
import app.util.parsePair
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class AppHelper(
    @JvmField val helperType: Int,
    @JvmField var helperObject: Any?
) : z0.i_2, A1.m_2, O.o_2, I0.h0_2<C0.s_2>, C2.h_2, D3.a_2, E0.c_2, Mapper<Any, Any>, H2.c_2, K0.c_2 {

    /**
     * extra is not kept. Only helperType and helperObject are stored.
     */
    constructor(helperType: Int, helperObject: Any?, extra: Any?) : this(helperType, helperObject)

    /**
     * flag is ignored and helperObject starts as null.
     */
    constructor(helperType: Int, flag: Boolean) : this(helperType, null)

    constructor(userRepository: UserRepository) : this(23, userRepository)

    /**
     * helperType picks the starting helperObject. Types not listed start with o.j_2(0).
     */
    constructor(helperType: Int) : this(
        helperType,
        when (helperType) {
            9 -> C0.d_2(5, 1.0f, false)
            11 -> SparseArray<Any>()
            15 -> C0.k_2(5)
            28 -> M8.l_2(L8.d_2.h)
            29 -> f3.j_2(24)
            else -> o.j_2(0)
        }
    )

    /**
     * The settings file has a fixed name inside the directory held in settings.d.
     */
    constructor(settings: y4.c_2) : this(3, File(settings.d as File, "com.crashlytics.settings.json"))

    constructor(resources: Resources) : this(
        helperType = 1,
        helperObject = resources,
    )

    fun readMemoryCache(request: H2.i_2, key: C2.a_2, size: I2.i_2, scale: I2.g): C2.b_2? {
        val policy = request.k
        val precision = request.s
        if (policy.y) {
            val memoryCache = (helperObject as t2.u_2).a.c.value as C2.c_2?
            val cached: C2.b_2? = if (memoryCache != null) {
                // This lock on memoryCache.c is the same one writeMemoryCache takes, so a lookup
                // never sees a half-written entry.
                synchronized(memoryCache.c) {
                    var found: C2.b_2? = memoryCache.a.r(key)
                    if (found == null) {
                        // fall back to the weakly referenced entries
                        val weakCache = memoryCache.b
                        val entries = (weakCache.z as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        found = null
                        if (entries != null) {
                            val count = entries.size
                            // The first weak entry whose referent is still reachable wins. Cleared
                            // references are skipped.
                            for (i in 0 until count) {
                                val entry = entries[i] as C2.f_2
                                val image = entry.a.get() as t2.j_2?
                                val candidate = if (image != null) C2.b_2(image, entry.b) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // This runs after every scan that found a list, whether or not a live
                            // entry was found.
                            weakCache.i()
                        }
                    }
                    // An entry failing b() is still returned from this block and goes through the
                    // checks below.
                    if (found != null && !found.a.b()) {
                        memoryCache.c(key)
                    }
                    found
                }
            } else {
                null
            }
            if (cached != null) {
                val image = cached.a
                val bitmapImage = image as? t2.a_2
                var valid = true
                val configAllowed = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.a.config
                    // Only bitmap-backed images are checked against the request's config, and a
                    // null config is treated as ARGB_8888. Other image types always pass this
                    // check.
                    p2.l_2.t(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configAllowed) {
                    // createCacheKey puts "coil#size" into keys whose H2.j_2.a list is non-empty.
                    // For such keys only an exact string match with the requested size counts, and
                    // no scaling check runs.
                    val sizeKey = key.b["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != size.toString()) {
                            valid = false
                        }
                    } else {
                        val sampled = cached.b["coil#is_sampled"] as? Boolean
                        // Size is only re-checked when the entry was stored as sampled, or when
                        // the request has a concrete size and its precision is not INEXACT.
                        // Otherwise any cached size is accepted.
                        if ((sampled ?: false) || size != I2.i_2.c && precision != I2.d_2.INEXACT) {
                            val width = image.e()
                            val height = image.c()
                            val imageSize = if (image is t2.a_2) {
                                t2.m_2.e(request, H2.j_2.b) as I2.i_2
                            } else {
                                I2.i_2.c
                            }
                            val requestedWidth = (size.a as? I2.a_2)?.a ?: Int.MAX_VALUE
                            val minWidth = min(requestedWidth, (imageSize.a as? I2.a_2)?.a ?: Int.MAX_VALUE)
                            val requestedHeight = (size.b as? I2.a_2)?.a ?: Int.MAX_VALUE
                            val minHeight = min(requestedHeight, (imageSize.b as? I2.a_2)?.a ?: Int.MAX_VALUE)
                            // Worked example: a 1000x500 cached image and a 500x500 request give
                            // 0.5 for width and 1.0 for height. Scale ordinal 0 keeps the larger
                            // factor, 1.0, with difference 0, so the entry is accepted. Ordinal 1
                            // keeps 0.5 with difference 500, so precision decides.
                            var multiplier = minWidth.toDouble() / width
                            val heightMultiplier = minHeight.toDouble() / height
                            // If either bound is unbounded (Int.MAX_VALUE), FIT is used whatever
                            // scale was asked for.
                            val ordinal = (if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else I2.g.FIT)
                                .ordinal
                            val difference: Int
                            when (ordinal) {
                                0 -> if (multiplier > heightMultiplier) {
                                    difference = abs(minWidth - width)
                                } else {
                                    difference = abs(minHeight - height)
                                    multiplier = heightMultiplier
                                }
                                1 -> if (multiplier < heightMultiplier) {
                                    difference = abs(minWidth - width)
                                } else {
                                    difference = abs(minHeight - height)
                                    multiplier = heightMultiplier
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A mismatch of at most one pixel is tolerated. Beyond that, precision
                            // ordinal 0 needs a factor of exactly 1.0, while ordinal 1 accepts any
                            // factor up to 1.0, so downscaling is allowed.
                            if (difference > 1) {
                                when (precision.ordinal) {
                                    0 -> if (multiplier != 1.0) {
                                        valid = false
                                    }
                                    1 -> if (!(multiplier <= 1.0)) {
                                        valid = false
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                } else {
                    valid = false
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    fun getCryptoData(): v0.a_2? {
        return null
    }

    fun getSessionError(): B0.c_2 {
        return helperObject as B0.c_2
    }

    fun getSchemeId(): UUID {
        return o0.e_2.a
    }

    fun getSessionState(): Int {
        return 1
    }

    fun hasItem(layoutRequest: x6.d_2, state: M1.m0_2): Boolean {
        when (helperType) {
            5 -> {
                val recycler = helperObject as M1.g0_2?
                var result = false
                if (recycler != null) {
                    val position = layoutRequest.e
                    // For type 5 there is an item only while the position lies in [0, state.b()).
                    if (position >= 0 && position < state.b()) {
                        result = true
                    }
                }
                return result
            }
            else -> {
                val scrap = helperObject as o.j_2
                val count = scrap.f()
                var result = false
                if (count != 0) {
                    val holder = findClosestViewHolder(layoutRequest)
                    if (holder != null) {
                        val position = holder.g()
                        val keys = scrap.z
                        // drop the holder's old entry before storing it under the requested position
                        val index = p.a_2.a(scrap.B, position, keys)
                        if (index >= 0) {
                            val values = scrap.A
                            val deleted = o.h_2.b
                            if (values[index] !== deleted) {
                                values[index] = deleted
                                scrap.y = true
                            }
                        }
                        scrap.e(layoutRequest.e, holder)
                        result = true
                    }
                }
                return result
            }
        }
    }

    suspend fun submit(id: String, position: Long, duration: Long): Result<Unit> {
        val repository = helperObject as UserRepository
        // A failed user lookup is reported as success and no request is sent. Callers see the same
        // result as for a saved update.
        if (repository.getUser() is ApiResult.Failure) {
            return Result.success(Unit)
        }
        // The network call runs on the IO dispatcher, and its failure is returned as
        // Result.failure rather than thrown.
        val result = withContext(Dispatchers.IO) {
            safeApiCall { repository.updateProgress(id, position, duration) }
        }
        return when (result) {
            is ApiResult.Failure -> Result.failure(result.error)
            is ApiResult.Success -> Result.success(Unit)
        }
    }

    fun joinLabels(vararg parts: String): String {
        var result = ""
        for (part in parts) {
            // Empty parts are skipped. The first non-empty part is taken as is, and each later one
            // is combined with the text so far through the format string.
            if (part.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    part
                } else {
                    (helperObject as Resources).getString(2131951721, result, part)
                }
            }
        }
        return result
    }

    fun mapEpisodeDetail(detail: EpisodeDetailResponse): EpisodeDetail {
        val source = detail.streamData?.mapIndexed { index, stream ->
            val type = stream.episodeType
            SourceStream(
                episodeType = EpisodeType(
                    code = type?.code ?: "",
                    title = type?.title ?: "",
                    currentEpisode = type?.currentEpisode ?: 1,
                    model = 1f,
                    isSelected = index == 0
                ),
                headers = parsePair(stream.headers),
                episodeTypes = parsePair(stream.episodeTypes),
                linkList = stream.links.orEmpty().mapIndexed { idx, link ->
                    StreamLink(
                        availableQualities = link.availableQualities?.mapNotNull { q ->
                            ConfigState.ALL.find { st -> st.id == q.toInt() }
                        } ?: ConfigState.ALL,
                        link = link.link ?: "",
                        type = link.type ?: "",
                        isSelected = idx == 0
                    )
                },
                preview = PreviewInfo(
                    path = stream.preview?.path?.replace("{width}", "480")
                        ?.replace("{height}", "0") ?: "",
                    imageCount = stream.preview?.imageCount ?: 0
                ),
                subList = stream.subs.orEmpty().map { sub ->
                    Subtitles(
                        lang_code = sub.langCode ?: "",
                        lang_name = sub.langName ?: "",
                        url = sub.url ?: "",
                        headers = TreeMap()
                    )
                }
            )
        } ?: listOf()

        val headers =
            detail.headers?.associate { it.name.orEmpty() to it.value.orEmpty() }
                ?.filterKeys { it.isNotBlank() }.orEmpty()


        return EpisodeDetail(
            stream = source,
            headers = headers,
            optionalList = (helperObject as MovieMappers).toList(detail.optionalList),
            config = detail.config?.let { OptionalConfigMapper.map(it) }
        )
    }

    fun mapUser(dto: UserResponse): User {
        return User(
            name = dto.name ?: "",
            email = dto.email ?: "",
            isVerified = dto.isVerified ?: false,
            gender = dto.gender ?: 1,
            avatar = dto.avatar?.url ?: "",
            playlists = (helperObject as K4.f_2).toList(dto.playlists),
            lastLoggedAt = dto.lastLoggedAt ?: 0L
        )
    }

    fun createCacheKey(request: H2.i_2, data: Any, options: H2.r_2, listener: t2.f_2): C2.a_2? {
        val extras = request.e
        val keyers = (helperObject as t2.u_2).d.c
        val count = keyers.size
        var key: String? = null
        // the first matching keyer that yields a key decides it
        for (i in 0 until count) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as A2.a_2
            if ((pair.second as KClass<*>).isInstance(data)) {
                key = when (keyer.a) {
                    0 -> {
                        val uri = data as t2.A_2
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            // uiMode masked with 0x30 is the night-mode bits, so one resource gets
                            // separate keys for day and night.
                            uri.toString() + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as t2.A_2
                        val scheme = uri.c
                        // Only file or scheme-less URIs are keyed by modification time. Asset
                        // paths, and requests where the H2.j_2.c option is false, get no key from
                        // this keyer.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && t2.m_2.h(uri).firstOrNull() == "android_asset" ||
                            !(t2.m_2.f(options, H2.j_2.c) as Boolean)
                        ) {
                            null
                        } else {
                            val path = t2.m_2.g(uri)
                            if (path != null) {
                                val fileSystem = options.f
                                val lastModified = fileSystem.x(K4.f_2.m(path)).g as Long?
                                uri.toString() + "-" + lastModified
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as t2.A_2).a
                }
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        // When the H2.j_2.a list is non-empty, the resolved size is added to a copy of the extras.
        // The request's own extras stay unchanged.
        if (!(t2.m_2.e(request, H2.j_2.a) as List<*>).isEmpty()) {
            val map = extras.toMutableMap()
            map["coil#size"] = options.b.toString()
            return C2.a_2(key, map)
        }
        return C2.a_2(key, extras)
    }

    fun nextView(layoutRequest: x6.d_2, state: M1.m0_2): View {
        when (helperType) {
            5 -> {
                val recycler = requireNotNull(helperObject as M1.g0_2?)
                val view = recycler.d(layoutRequest.e)
                layoutRequest.c()
                return view
            }
            else -> {
                // hasItem has already re-keyed the chosen holder under the requested position, so
                // this lookup finds it exactly. With no holder at or ahead of the position it
                // throws.
                val holder = findClosestViewHolder(layoutRequest) ?: throw IllegalStateException()
                val scrap = helperObject as o.j_2
                val position = layoutRequest.e
                val keys = scrap.z
                // the returned holder leaves the scrap
                val index = p.a_2.a(scrap.B, position, keys)
                if (index >= 0) {
                    val values = scrap.A
                    val deleted = o.h_2.b
                    if (values[index] !== deleted) {
                        values[index] = deleted
                        scrap.y = true
                    }
                }
                // This moves the request to the next closest remaining holder, or to -1 when none
                // is left ahead.
                updatePosition(layoutRequest)
                return holder.a
            }
        }
    }

    fun onChildPrepared() {
        val period = helperObject as C0.l_2
        // Only the call that brings the pending count P to zero or below goes on. With three
        // children, the first two calls return here.
        if (--period.P > 0) {
            return
        }
        // The first pass only counts groups so the array can be sized. The second pass fills it in
        // child order, then in each child's group order.
        var total = 0
        for (child in period.R) {
            child.c()
            total += child.g0.a
        }
        val groups = arrayOfNulls<o0.Q_2>(total)
        var groupIndex = 0
        for (child in period.R) {
            child.c()
            val count = child.g0.a
            var i = 0
            while (i < count) {
                child.c()
                groups[groupIndex] = child.g0.a(i)
                i++
                groupIndex++
            }
        }
        period.Q = I0.s0_2(*groups)
        // O.k is reached once per completed preparation, after Q holds every child's groups.
        period.O.k(period)
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): A4.c_2 {
        val version = json.getInt("settings_version")
        val transform: A4.f_2
        // Any version other than 3 is logged and handled by the fallback transform. A missing
        // "settings_version" throws JSONException.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = K4.f_2(1)
        } else {
            transform = S3.e_2(1)
        }
        return transform.c(helperObject as K4.f_2, json)
    }

    fun readCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var stream: FileInputStream? = null
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = helperObject as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // A missing file and any read or parse failure both give null. The stream is
                // closed in finally on every path.
                return null
            }
            stream = FileInputStream(file)
            val content = s4.f_2.i(stream)
            return JSONObject(content)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            s4.f_2.b(stream, "Error while closing settings cache file.")
        }
    }

    fun onAcquire(dispatcher: B0.e_2) {}

    fun requiresSecureDecoding(mimeType: String): Boolean {
        return false
    }

    fun writeMemoryCache(key: C2.a_2?, request: H2.i_2, result: z2.a_2): Boolean {
        // Nothing is stored unless there is a key, request.k.z is set and result.a.b() holds.
        if (key != null && request.k.z && result.a.b()) {
            val memoryCache = (helperObject as t2.u_2).a.c.value as C2.c_2?
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any?>()
                // Written so readMemoryCache can tell that a stored image was sampled and re-check
                // its size.
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.a
                val immutableExtras = v4.u0_2.A(extras)
                synchronized(memoryCache.c) {
                    val size = image.a()
                    // A negative size throws IllegalStateException while the lock is held, and
                    // nothing is stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.a.e(key, image, immutableExtras, size)
                }
                return true
            }
        }
        return false
    }

    fun updatePosition(layoutRequest: x6.d_2) {
        val holder = findClosestViewHolder(layoutRequest)
        if (holder == null) {
            layoutRequest.e = -1
            return
        }
        layoutRequest.e = holder.g()
    }

    fun getFormatSupport(format: o0.n_2): Int {
        val mimeType = format.n
        if (mimeType != null && o0.C_2.m(mimeType)) {
            val sdkInt = r0.w_2.a
            when (format.n) {
                "image/avif" -> if (sdkInt >= 34) {
                    return t.d_2.b(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return t.d_2.b(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return t.d_2.b(4, 0, 0, 0)
            }
            return t.d_2.b(1, 0, 0, 0)
        }
        // A null or non-image MIME type gets the lowest result.
        return t.d_2.b(0, 0, 0, 0)
    }

    fun setScrapList(list: List<*>?) {
        val scrap = helperObject as o.j_2
        val size = scrap.B
        val values = scrap.A
        // Every slot up to the old count is nulled before the count is reset, so no holders stay
        // referenced.
        for (i in 0 until size) {
            values[i] = null
        }
        scrap.B = 0
        scrap.y = false
        if (list != null) {
            for (holder in list as List<M1.q0_2>) {
                val layoutParams = holder.a.layoutParams as M1.b0_2
                // Holders whose layoutParams.a.m() is true are left out. A null list just leaves
                // the scrap empty.
                if (!layoutParams.a.m()) {
                    scrap.e(holder.g(), holder)
                }
            }
        }
    }

    override fun a(): Long {
        return 0L
    }

    override fun b() {
        val job = helperObject as Job
        // An inactive job is left as it is, so cancel is called at most while it is running.
        if (!job.isActive) {
            return
        }
        job.cancel(null)
    }

    override fun c(time: Long): Long {
        return 0L
    }

    override fun clear() {}

    override fun d(duration: Long, now: Long): Long {
        return 0L
    }

    override fun e(key: C2.a_2, image: t2.j_2, extras: Map<*, *>, size: Long) {
        (helperObject as C2.g).o(key, image, extras, size)
    }

    override fun f(view: View): Boolean {
        val behavior = helperObject as SwipeDismissBehavior<*>
        if (behavior.r(view)) {
            // layoutDirection 1 is right-to-left. Direction 0 under RTL or 1 under LTR moves the
            // view a full width to the left. Otherwise it moves a full width to the right.
            val rightToLeft = view.layoutDirection == 1
            val direction = behavior.e
            view.offsetLeftAndRight(
                if (direction == 0 && rightToLeft || direction == 1 && !rightToLeft) -view.width else view.width
            )
            view.alpha = 0.0f
            val listener = behavior.b
            if (listener != null) {
                listener.a(view)
            }
            return true
        }
        return false
    }

    override fun g(): Job {
        return helperObject as Job
    }

    override fun h(index: Long, duration: Long): Long {
        return duration
    }

    override fun i(time: Long, duration: Long): Long {
        return 0L
    }

    override fun j(source: C0.s_2) {
        val period = helperObject as C0.l_2
        period.O.j(period)
    }

    override fun l(duration: Long, now: Long): Long {
        return -9223372036854775807L
    }

    override fun m(index: Long): A0.j_2 {
        return helperObject as A0.j_2
    }

    override fun n(): Boolean {
        return true
    }

    override fun o(): Long {
        return 0L
    }

    override fun p(key: C2.a_2): Boolean {
        return false
    }

    override fun q(size: Long) {}

    override fun r(key: C2.a_2): C2.b_2? {
        return null
    }

    override fun execute(dto: Any): Any {
        return when (helperType) {
            16 -> mapEpisodeDetail(dto as EpisodeDetailResponse)
            17 -> {
                val t_res = dto as FilterGroupResponse
                FilterGroup(
                    param = t_res.param ?: "",
                    filters = (helperObject as MovieMappers).toList(t_res.options)
                )
            }

            18 -> {
                val season = dto as SeasonResponse
                val source = ArrayList<EpisodeType>()
                // Episodes are walked from last to first, so each version type gets the episode
                // number of the last episode in the list that carries it. Example: if type 2
                // appears in episodes 1 and 3, its entry has model 3.
                season.episodes?.reversed()?.forEach { ep ->
                    ep.versions?.forEach { ver ->
                        val format = ver.type
                        // An entry is added only if no existing entry has currentEpisode equal to
                        // this version's type.
                        if (source.find { it.currentEpisode == format } == null) {
                            source.add(
                                EpisodeType(
                                    code = "",
                                    title = ver.typeText ?: "",
                                    currentEpisode = ver.type ?: 0,
                                    model = ep.episodeNumber ?: 0f,
                                    isSelected = false
                                )
                            )
                        }
                    }
                }

                Season(
                    name = season.name ?: "",
                    airDate = season.airDate ?: "",
                    posterPath = season.posterPath ?: "",
                    episodeCount = season.episodeCount ?: "",
                    overview = season.overview ?: "",
                    seasonNumber = season.seasonNumber,
                    rate = season.rate,
                    episodeList = (helperObject as EpisodeMapper).toList(season.episodes),
                    dropList = source
                )
            }

            19 -> {
                val t_res = dto as SeasonResponse
                SourceSeason(
                    name = t_res.name ?: "",
                    airDate = t_res.airDate ?: "",
                    posterPath = t_res.posterPath ?: "",
                    episodeCount = t_res.episodeCount ?: "",
                    seasonNumber = t_res.seasonNumber ?: 0,
                    rate = t_res.rate ?: 0f,
                    episodeList = (helperObject as EpisodeMapper).toList(t_res.episodes)
                )
            }

            else -> mapUser(dto as UserResponse)
        }
    }

    override fun t(duration: Long): Long {
        return 1L
    }

    fun onRelease(dispatcher: B0.e_2) {}

    override fun v(duration: Long, now: Long): Long {
        return 1L
    }

    fun getTrackName(format: o0.n_2): String {
        val language = format.d
        val label = format.b
        var displayName: String
        // "und" is the BCP 47 tag for an undetermined language, so it gets no display name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = if (r0.w_2.a >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair whole, so only the first code
                    // point is uppercased, using the display locale's rules.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // keep the name as the locale returned it
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val name = joinLabels(displayName, getRoleLabel(format))
        // The format's label is used only when neither a language name nor a role label came out.
        return if (TextUtils.isEmpty(name)) (if (TextUtils.isEmpty(label)) "" else label) else name
    }

    fun getRoleLabel(format: o0.n_2): String {
        val resources = helperObject as Resources
        val flags = format.f
        // Each set bit among 2, 4 and 8 appends its own string in that order. Any bit of 0x440
        // appends one more and returns. Example: flags 6 joins the strings for bits 2 and 4.
        var label = if ((flags and 2) != 0) {
            resources.getString(2131951725)
        } else {
            ""
        }
        if ((flags and 4) != 0) {
            label = joinLabels(label, resources.getString(2131951728))
        }
        if ((flags and 8) != 0) {
            label = joinLabels(label, resources.getString(2131951727))
        }
        if ((flags and 0x440) != 0) {
            return joinLabels(label, resources.getString(2131951726))
        }
        return label
    }

    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val encoder = helperObject as H4.d_2
            val context = H4.e_2(writer, encoder.a, encoder.b, encoder.c, encoder.d)
            context.h(value)
            context.j()
            context.b.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    fun findClosestViewHolder(layoutRequest: x6.d_2): M1.q0_2? {
        val scrap = helperObject as o.j_2
        // An exact match at the requested position always wins over the distance search.
        val exact = scrap.c(layoutRequest.e) as M1.q0_2?
        if (exact != null) {
            return exact
        }
        val size = scrap.f()
        var closest: M1.q0_2? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until size) {
            val position = scrap.d(i)
            val holder = scrap.h(i) as M1.q0_2?
            // distance measured in the layout direction; holders behind are skipped
            val distance = (position - layoutRequest.e) * layoutRequest.c.y
            if (distance >= 0 && distance < closestDistance) {
                closestDistance = distance
                closest = holder
            }
        }
        return closest
    }
}
