/*
 * Builds each object of the app's dependency graph from one switch on an integer id: an instance
 * made with id N returns the object of case N from get(). Cases get their own dependencies from
 * the component's numbered provider fields and cast each result to the type that the case with
 * that number returns. For example, the Moshi from provider3 feeds the config client, the API
 * client, the repositories and the token API. Two HTTP stacks are built: a plain one for ConfigApi
 * and one with AuthInterceptor and an authenticator, whose client backs ApiService and, through
 * it, the user, home, movie, cast and channel repositories that the use cases wrap. The image
 * loader combines a disk cache sized from storage, a thread pool sized from memory and a separate
 * HTTP client.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import app.account.remote.UserRepository;
import app.auth.AuthInterceptor;
import app.auth.ChainInterceptor;
import app.auth.SessionInterceptor;
import app.cast.CastRepository;
import app.channel.ChannelRepository;
import app.endpoints.EndpointKeys;
import app.core.AppHelper;
import app.download.FileDownloader;
import app.home.section.HomeRepository;
import app.http.HeaderInterceptor;
import app.mapper.CastListMapper;
import app.mapper.CastMapper;
import app.mapper.EpisodeDetailMapper;
import app.mapper.EpisodeMapper;
import app.mapper.FilterMapper;
import app.mapper.FilterOptionMapper;
import app.mapper.OptionalDataMapper;
import app.mapper.PlaylistMapper;
import app.mapper.HomeMapper;
import app.media.SystemDns;
import app.movie.MovieRepository;
import app.castdetail.CastDetailMapper;
import app.network.api.ApiService;
import app.network.api.ConfigApi;
import app.transport.EncodedTransport;
import app.ui.MovieMappers;
import app.update.SettingRepository;
import app.usecase.AppConfigUseCase;
import app.usecase.CastDetailUseCase;
import app.usecase.CastSearchUseCase;
import app.usecase.CheckVersionUseCase;
import app.usecase.CurrentUserUseCase;
import app.usecase.GetCurrentUserUseCase;
import app.usecase.GetEpisodeDetailUseCase;
import app.usecase.GetEpisodeListUseCase;
import app.usecase.GetFavoriteCastsUseCase;
import app.usecase.GetFavoriteMoviesUseCase;
import app.usecase.GetMovieDetailUseCase;
import app.usecase.GetMovieListUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.GetUserListUseCase;
import app.usecase.GetUserProfileUseCase;
import app.usecase.HomeContinueUseCase;
import app.usecase.HomeFlagUseCase;
import app.usecase.HomeListUseCase;
import app.usecase.HomeSectionsUseCase;
import app.usecase.LoadFlags;
import app.usecase.LoginCodeUseCase;
import app.usecase.MovieFilterUseCase;
import app.usecase.MovieListUseCase;
import app.usecase.MovieStatusUseCase;
import app.usecase.SearchMovieUseCase;
import app.usecase.SettingFlagUseCase;
import app.usecase.SettingsSyncLauncher;
import app.usecase.SpecialListUseCase;
import app.usecase.UpdateFavoriteUseCase;
import app.usecase.UpdateUserUseCase;
import app.usecase.UserSettingUseCase;
import app.usecase.UserUpdateUseCase;
import app.usecase.VersionCheckUseCase;
import app.config.AppConfigMapper;
import app.login.LoginCodeMapper;
import app.mapper.CheckVersionMapper;
import app.version.LatestVersionMapper;

import com.lanvibex.android.data.local.db.AppDatabase;

import app.network.api.TokenApi;

import androidx.room.Room;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import okio.FileSystem;
import okio.Path;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;





import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


/**
 * Holds only the component and an id. The component's fields are first read inside get(), so they
 * must be set before the first get(), not when this instance is built.
 */
public final class ProviderSwitch implements Provider {
    public final AppComponent component;
    /**
     * Fixed for the life of the instance and picks the branch of get(). Only 0 to 48 are handled.
     */
    public final int providerId;

    public ProviderSwitch(AppComponent component, int id) {
        this.component = component;
        this.providerId = id;
    }

    /**
     * Runs its case again on each call and builds a fresh object. This method keeps no instance
     * between calls.
     */
    @Override
    public final Object get() {
        switch (providerId) {
            // With a SupervisorJob, a failing child coroutine does not cancel the scope or its
            // siblings. This scope goes to SettingsSyncLauncher and UserRepository through
            // provider0.
            case 0: return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
            case 1: return new SettingsSyncLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (CoroutineScope) component.provider0.get(), (SettingRepository) component.provider2.get());
            // Its ConfigApi comes from provider4, the type case 4 builds on a client with no
            // ChainInterceptor, AuthInterceptor or authenticator.
            case 2: return new SettingRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (ConfigApi) component.provider4.get());
            // Plain Moshi with no adapters added. The Retrofit builders wrap it in
            // MoshiConverterFactory, and the repositories receive it as is.
            case 3: return new Moshi.Builder().build();
            case 4: {
                Moshi moshi = (Moshi) component.provider3.get();
                // Fails fast with the parameter name if provider3 gave null, before any client is
                // built.
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                EndpointKeys keys = EndpointKeys.INSTANCE;
                // No certificate is pinned: EndpointKeys holds none. These three values are in
                // seconds. Case 10 uses the same 90, 30 and 60, so changing one here leaves the two
                // clients with different limits.
                // Only these two interceptors run for ConfigApi calls. HeaderInterceptor gets
                // argument 1 here, while case 10 uses 2 and 3.
                OkHttpClient client = new OkHttpClient.Builder()
                        .dns(new SystemDns())
                        .writeTimeout(90L, TimeUnit.SECONDS)
                        .pingInterval(30L, TimeUnit.SECONDS)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(new SessionInterceptor())
                        .addInterceptor(new HeaderInterceptor(1))
                        .build();
                // Retrofit's build() throws unless the base URL from EndpointKeys ends with a
                // slash. create() returns a proxy whose calls all run on this client.
                Object api = new Retrofit.Builder().client(client).baseUrl(keys.getBaseUrl())
                        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ConfigApi.class);
                // Checks the result of create() so that a null fails here rather than at a later
                // call site.
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (ConfigApi) api;
            }
            case 5: {
                // The cache goes under the app's cache directory, which the system may clear when
                // storage runs low.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                FileSystem fileSystem = FileSystem.SYSTEM;
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // This literal contains no separator and does not end with ':', so the root scan
                // below always gives 0 and the join branch is always taken. For example, a cache
                // directory /x/cache gives /x/cache/image_cache.
                File imageCacheDir = new File("image_cache");
                String cachePath = imageCacheDir.getPath();
                Intrinsics.checkNotNullExpressionValue(cachePath, "getPath(...)");
                char separator = File.separatorChar;
                // length of the root prefix of the relative path; > 0 means the path is already absolute
                int prefixLength = StringsKt.indexOf(cachePath, separator, 0, false);
                // A path that starts with a separator has a root of just that character, unless a
                // second separator follows, which marks a //host/share root.
                if (prefixLength == 0) {
                    if (cachePath.length() > 1 && cachePath.charAt(1) == separator) {
                        // Finds the separator after the host, then the one after the share name.
                        // For //host/share/dir these are at 6 and 12, so the root length is 13,
                        // covering //host/share/. With no separator after the share, the whole
                        // path is the root.
                        int uncRootEnd = StringsKt.indexOf(cachePath, separator, 2, false);
                        if (uncRootEnd >= 0) {
                            uncRootEnd = StringsKt.indexOf(cachePath, separator, uncRootEnd + 1, false);
                            prefixLength = uncRootEnd >= 0 ? uncRootEnd + 1 : cachePath.length();
                        } else {
                            // Only //host with nothing after it: the root falls back to one
                            // character.
                            prefixLength = 1;
                        }
                    } else {
                        prefixLength = 1;
                    }
                } else if (prefixLength <= 0 || cachePath.charAt(prefixLength - 1) != ':') {
                    prefixLength = prefixLength == -1 && StringsKt.endsWith(cachePath, ':', false) ? cachePath.length() : 0;
                } else {
                    prefixLength++;
                }

                boolean isAbsolute = prefixLength > 0;
                if (isAbsolute) {
                    // An absolute path is used as is, and the cache directory is ignored.
                    cacheDir = imageCacheDir;
                } else {
                    String cacheDirName = cacheDir.toString();
                    Intrinsics.checkNotNullExpressionValue(cacheDirName, "toString(...)");
                    // No separator is inserted when cacheDirName is empty or already ends with
                    // the separator. In all other cases a separator goes between the two parts.
                    if (cacheDirName.length() == 0 || StringsKt.endsWith(cacheDirName, separator, false)) {
                        String joinedPath = cacheDirName + imageCacheDir;
                        cacheDir = new File(joinedPath);
                    } else {
                        String joinedPath = cacheDirName + separator + imageCacheDir;
                        cacheDir = new File(joinedPath);
                    }
                }

                String directorySeparator = Path.DIRECTORY_SEPARATOR;
                // Converted to okio's Path because that is what Coil's DiskCache.Builder takes as
                // its directory.
                Path cacheDirPath = Path.get(cacheDir);
                // 10485760 bytes is 10 MiB. This default is kept when reading the volume
                // statistics fails.
                long maxSize = 10485760L;
                // Any exception from here through the clamp is swallowed, so the cache is still
                // built with maxSize left at 10 MiB.
                try {
                    File directory = cacheDirPath.toFile();
                    // Created first so that StatFs has an existing path to query. A false result,
                    // for example when the directory already exists, is not checked.
                    directory.mkdir();
                    String absolutePath = directory.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCount = stats.getBlockCountLong();
                    long blockSize = stats.getBlockSizeLong();
                    // This is the total size of the volume holding the cache, not its free space.
                    long totalBytes = blockSize * blockCount;
                    // Takes 5 percent, then clamps to between 10 MiB and 250 MiB. A 64 GiB volume
                    // gives 3435973836, which is lowered to 262144000. A 100 MiB volume gives
                    // 5242880, which is raised to 10485760.
                    maxSize = (long) ((double) totalBytes * 0.05);
                    maxSize = RangesKt.coerceIn(maxSize, 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskCache.Builder().directory(cacheDirPath).fileSystem(fileSystem).maxSizeBytes(maxSize).build();
            }
            case 6: return new SourceHolder(this);
            case 7: return new SpecialListUseCase((ChannelRepository) component.provider8.get(), AppComponent.createPipeline());
            case 8: return new ChannelRepository((ApiService) component.provider9.get());
            case 9: {
                // provider10 gives the client built in case 10, so every ApiService call passes
                // through its interceptor chain and may be retried by its authenticator.
                OkHttpClient okHttpClient = (OkHttpClient) component.provider10.get();
                Moshi moshi = (Moshi) component.provider3.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Object api = new Retrofit.Builder().baseUrl(EndpointKeys.INSTANCE.getBaseUrl()).client(okHttpClient)
                        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (ApiService) api;
            }
            case 10: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                Moshi moshi = (Moshi) component.provider3.get();
                // Application interceptors run in the order added. On the returned client a
                // request passes SessionInterceptor, ChainInterceptor, HeaderInterceptor(2),
                // HeaderInterceptor(3) and then AuthInterceptor, and each one sees the request as
                // changed by those before it.
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                // No certificate is pinned: EndpointKeys holds none.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .dns(new SystemDns())
                        .writeTimeout(90L, TimeUnit.SECONDS)
                        .pingInterval(30L, TimeUnit.SECONDS)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(new SessionInterceptor())
                        .addInterceptor(new ChainInterceptor())
                        .addInterceptor(new HeaderInterceptor(2))
                        .addInterceptor(new HeaderInterceptor(3));
                // baseClient is created from the builder before AuthInterceptor and the
                // authenticator are set. The token API is built on it, on the first refresh.
                OkHttpClient baseClient = builder.build();
                // LazyKt.lazy synchronizes its first access by default, so TokenApi is built once
                // even if several threads read it at the same moment. Its requests run on
                // baseClient and so skip AuthInterceptor and EncodedTransport.
                Lazy<TokenApi> tokenApi = LazyKt.lazy(() -> new Retrofit.Builder().client(baseClient)
                        .baseUrl(EndpointKeys.INSTANCE.getBaseUrl())
                        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(TokenApi.class));
                // The same builder keeps being used after baseClient. The returned client has all
                // of baseClient's settings plus AuthInterceptor, with EncodedTransport as the
                // authenticator.
                return builder.addInterceptor(new AuthInterceptor(context, moshi))
                        .authenticator(new EncodedTransport(context, moshi, tokenApi)).build();
            }
            // Case 28 passes equal arguments, but each call builds its own AppHelper and
            // PlaylistMapper.
            case 11: return new GetCurrentUserUseCase(new AppHelper(20, new PlaylistMapper()), (UserRepository) component.provider12.get());
            // Gets the SupervisorJob scope from provider0, so one failing coroutine it launches
            // there does not cancel the others.
            case 12: return new UserRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (ApiService) component.provider9.get(), (AppDatabase) component.provider13.get(), (CoroutineScope) component.provider0.get());
            // Room opens the database file only at first use, so this case does no disk work yet.
            case 13: {
                // Without required migrations, a schema change rebuilds the database.
                return Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), AppDatabase.class, "db_lanvibex")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            case 14: return new CastDetailUseCase((CastRepository) component.provider15.get(), new CastDetailMapper(new CastMapper(), AppComponent.createPipeline()));
            // Both the API and the local database back this repository; case 14 and case 42 share
            // it through provider15.
            case 15: return new CastRepository((ApiService) component.provider9.get(), (AppDatabase) component.provider13.get());
            case 16: return new CheckVersionUseCase((SettingRepository) component.provider2.get(), new CheckVersionMapper());
            // Case 40 builds an equal FilterMapper, while cases 41 and 46 pass 2 and 0 instead.
            case 17: return new GetFavoriteMoviesUseCase(new FilterMapper(AppComponent.createPipeline(), 1), (UserRepository) component.provider12.get());
            case 18: return new GetFavoriteCastsUseCase(new CastListMapper(new CastMapper(), 1), (UserRepository) component.provider12.get());
            case 19: return new HomeRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (AppDatabase) component.provider13.get(), (ApiService) component.provider9.get());
            case 20: return new HomeSectionsUseCase((HomeRepository) component.provider19.get(), new HomeMapper(), AppComponent.createPipeline(), new CastMapper());
            case 21: return new HomeFlagUseCase((HomeRepository) component.provider19.get());
            case 22: return new GetUserListUseCase(AppComponent.createPipeline(), (UserRepository) component.provider12.get());
            case 23: return new HomeContinueUseCase((HomeRepository) component.provider19.get());
            case 24: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                // Memory state is read once, when this object is built, so the flags are a
                // snapshot that later memory changes do not update.
                try {
                    Object systemService = context.getSystemService("activity");
                    ActivityManager am = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    // Without an ActivityManager both flags are false, the same result as when any
                    // call throws.
                    if (am == null) {
                        return new LoadFlags(false, false);
                    } else {
                        am.getMemoryInfo(mi);
                        // isLowRamDevice is fixed for the device, while lowMemory reflects the
                        // system's view at the moment getMemoryInfo ran.
                        boolean low = am.isLowRamDevice();
                        boolean memLow = mi.lowMemory;
                        return new LoadFlags(low, memLow);
                    }
                } catch (Exception e) {
                    return new LoadFlags(false, false);
                }
            }
            case 25: return new LoginCodeUseCase(new LoginCodeMapper(), (UserRepository) component.provider12.get());
            case 26: return new UserUpdateUseCase((UserRepository) component.provider12.get());
            case 27: return new CurrentUserUseCase((UserRepository) component.provider12.get());
            case 28: return new GetUserProfileUseCase(new AppHelper(20, new PlaylistMapper()), (UserRepository) component.provider12.get());
            case 29: return new VersionCheckUseCase((SettingRepository) component.provider2.get(), LatestVersionMapper.INSTANCE);
            case 30: return new GetMovieDetailUseCase(AppComponent.createPipeline(), (MovieRepository) component.provider31.get());
            case 31: return new MovieRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (AppDatabase) component.provider13.get(), (ApiService) component.provider9.get());
            case 32: return new AppConfigUseCase((UserRepository) component.provider12.get(), new AppConfigMapper());
            case 33: {
                MovieRepository movieRepository = (MovieRepository) component.provider31.get();
                // The episode loader and the use case each get their own MovieMappers instance,
                // built with different arguments.
                AppHelper episodeLoader = new AppHelper(18, new EpisodeMapper(new MovieMappers(6), 0));
                return new GetEpisodeListUseCase(movieRepository, episodeLoader, new MovieMappers(5));
            }
            case 34: return new GetMovieListUseCase(new CastMapper(), (MovieRepository) component.provider31.get());
            case 35: return new MovieListUseCase(AppComponent.createPipeline(), (MovieRepository) component.provider31.get());
            case 36: return new MovieStatusUseCase(new MovieMappers(5), (UserRepository) component.provider12.get());
            case 37: return new UserSettingUseCase((UserRepository) component.provider12.get());
            case 38: return new UpdateUserUseCase((UserRepository) component.provider12.get());
            case 39: return new GetEpisodeDetailUseCase(new AppHelper(16, new OptionalDataMapper(), new EpisodeDetailMapper()), (MovieRepository) component.provider31.get());
            case 40: {
                FilterMapper favoriteMapper = new FilterMapper(AppComponent.createPipeline(), 1);
                return new UpdateFavoriteUseCase(favoriteMapper, (UserRepository) component.provider12.get());
            }
            case 41: return new SearchMovieUseCase((MovieRepository) component.provider31.get(), new FilterMapper(AppComponent.createPipeline(), 2));
            case 42: {
                CastMapper castMapper = new CastMapper();
                return new CastSearchUseCase(new CastListMapper(castMapper, 0), (CastRepository) component.provider15.get());
            }
            case 43: return new HomeListUseCase((HomeRepository) component.provider19.get(), new HomeMapper());
            case 44: return new SettingFlagUseCase((SettingRepository) component.provider2.get());
            case 45: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                // Reuses the DiskCache of case 5, so the image loader writes to the same
                // image_cache directory and size limit.
                DiskCache diskCache = (DiskCache) component.provider5.get();
                // pool size picked from the device's total memory
                int threads = 6;
                Object threadCount;
                try {
                    Object systemService = context.getSystemService("activity");
                    ActivityManager activityManager;
                    if (systemService instanceof ActivityManager) {
                        activityManager = (ActivityManager) systemService;
                    } else {
                        activityManager = null;
                    }
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    // Without an ActivityManager, totalMem stays 0, so the bands below pick 2
                    // threads.
                    if (activityManager != null) {
                        activityManager.getMemoryInfo(memoryInfo);
                    }
                    // Bytes to GiB: 3221225472 bytes gives 3.0, which is in the 2 to 4 band and
                    // keeps the default 6.
                    double totalGb = (double) memoryInfo.totalMem / 1073741824;
                    // Under 1 GiB gives 2 threads, under 2 gives 4, under 4 keeps 6, and 4 or more
                    // gives 8.
                    if (totalGb < 1.0) {
                        threads = 2;
                    } else if (totalGb < 2.0) {
                        threads = 4;
                    } else if (!(totalGb < 4.0)) {
                        threads = 8;
                    }
                    threadCount = threads;
                } catch (Throwable e) {
                    // The throwable is stored as a Kotlin Result failure object instead of being
                    // rethrown.
                    threadCount = ResultKt.createFailure(e);
                }
                Integer fallbackThreads = 4;
                // If the catch path stored a Result.Failure in threadCount, 4 is used. Otherwise the
                // Integer computed above is used.
                int maxRequests = ((Number) (threadCount instanceof Result.Failure ? fallbackThreads : threadCount)).intValue();
                // The pool has as many threads as the dispatcher allows running calls, so each
                // running call has a thread.
                ExecutorService executor = Executors.newFixedThreadPool(maxRequests);
                Dispatcher dispatcher = new Dispatcher(executor);
                dispatcher.setMaxRequests(maxRequests);
                // Image client with the dispatcher configured above; no certificate is pinned, as
                // in cases 4 and 10.
                OkHttpClient imageClient = new OkHttpClient.Builder()
                        .dns(new SystemDns())
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .dispatcher(dispatcher)
                        .build();
                // The only registry entry is a single fetcher factory, registered for coil3.Uri
                // and backed by imageClient. No interceptor, mapper, keyer or decoder is added.
                ComponentRegistry registry = new ComponentRegistry.Builder()
                        .add(OkHttpNetworkFetcher.factory(() -> imageClient), Reflection.getOrCreateKotlinClass(coil3.Uri.class))
                        .build();
                // Only the registry and disk cache are set, so the memory cache and all other
                // options keep Coil's builder defaults.
                return new ImageLoader.Builder(context).components(registry).diskCache(diskCache).build();
            }
            case 46: {
                MovieRepository movieRepository = (MovieRepository) component.provider31.get();
                FilterMapper filterMapper = new FilterMapper(AppComponent.createPipeline(), 0);
                // FilterMapper here gets 0, where cases 17 and 40 pass 1 and case 41 passes 2.
                return new MovieFilterUseCase(movieRepository, filterMapper);
            }
            case 47: {
                SettingRepository settingRepository = (SettingRepository) component.provider2.get();
                // GetSettingsUseCase reads through the same SettingRepository that cases 1, 16, 29
                // and 44 use.
                return new GetSettingsUseCase(settingRepository, new AppHelper(17, new FilterOptionMapper()));
            }
            // The second argument is not used by FileDownloader (its client is built from its own request config).
            case 48: return new FileDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), null);
            default:
                // An id outside 0 to 48 is not rejected when the instance is built; it fails here,
                // at the first get().
                throw new AssertionError(providerId);
        }
    }
}
