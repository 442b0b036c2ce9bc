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
import app.data.DataModule;
import app.download.FileDownloader;
import app.function.DnsAdapter;
import app.function.ValueProvider;
import app.home.section.HomeRepository;
import app.http.HeaderInterceptor;
import app.image.FactoryPair;
import app.mapper.CastListMapper;
import app.mapper.CastMapper;
import app.mapper.EpisodeDetailMapper;
import app.mapper.EpisodeMapper;
import app.mapper.FilterMapper;
import app.mapper.HomeMapper;
import app.media.SystemDns;
import app.model.ModelFactory;
import app.movie.MovieRepository;
import app.network.CastDetailMapper;
import app.network.RetrofitBuilder;
import app.network.SslConfig;
import app.network.api.ApiService;
import app.network.api.ConfigApi;
import app.platform.Utils;
import app.request.RequestConfig;
import app.sync.RegistryFactory;
import app.text.ObjectHelper;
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
import app.util.MapUtils;

import com.lanvibex.android.data.local.db.AppDatabase;

import E6.Moshi;

import I8.Dispatcher;
import I8.OkHttpClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import g7.Intrinsics;

import m7.KClass;

import t2.ComponentRegistry;

import y8.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

/**
 * Provider that builds the object for one dependency slot, chosen by providerId. The ids must line
 * up with the component's providerN fields. For example, case 2 reads provider3 and provider4, so
 * those fields must be wired with ids 3 and 4.
 */
public final class ProviderSwitch implements Provider {
    public final AppComponent component;
    public final int providerId;

    public ProviderSwitch(AppComponent component, int id) {
        this.component = component;
        this.providerId = id;
    }

    /**
     * Every case except 0 builds a new object on each call. Dependencies are taken from
     * component.providerN.get(), so cases 3, 9, 10, 12, 13, 19 and 31 feed many others.
     */
    @Override
    public final Object get() {
        switch (providerId) {
            case 0: return y8.A_2.b(y8.A_2.d());
            case 1: return new SettingsSyncLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (CoroutineScope) component.provider0.get(), (SettingRepository) component.provider2.get());
            case 2: return new SettingRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (ConfigApi) component.provider4.get());
            case 3: return new Moshi(new E6.x_2(0, false));
            // Builds a ConfigApi with its own OkHttpClient rather than the provider10 client.
            // Requests from it skip ChainInterceptor, AuthInterceptor and the EncodedTransport
            // that case 10 adds.
            case 4: {
                Moshi moshi = (Moshi) component.provider3.get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                CastDetailMapper certificateBuilder = new CastDetailMapper(12);
                certificateBuilder.initialize();
                EndpointKeys keys = EndpointKeys.INSTANCE;
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert1())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert2())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert3())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert4())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert5())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert6())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert7())));
                // The seven certificates from EndpointKeys are added before build(). Cases 10 and
                // 45 use the same seven, so all three clients have to be changed together.
                SslConfig sslSet = certificateBuilder.build();
                ModelFactory clientOption = new ModelFactory(25);
                I8.y_2 builder = new I8.y_2();
                builder.k = clientOption;
                builder.b(sslSet.sslSocketFactory(), (X509TrustManager) sslSet.trustManager);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // These three values are in seconds, as unit states. Case 10 uses the same 90, 30
                // and 60, so changing one here leaves the two clients with different limits.
                builder.u = J8.b_2.b(90L);
                builder.v = J8.b_2.b(30L);
                builder.w = J8.b_2.b(60L);
                // Only these two interceptors run for ConfigApi calls. HeaderInterceptor gets
                // argument 1 here, while case 10 uses 2 and 3.
                builder.a(new SessionInterceptor());
                builder.a(new HeaderInterceptor(1));
                OkHttpClient client = new OkHttpClient(builder);
                RetrofitBuilder apiRetro = new RetrofitBuilder(14);
                apiRetro.client = client;
                apiRetro.baseUrl(keys.getBaseUrl());
                a9.a_2 converterFactory = new a9.a_2(moshi);
                ((ArrayList) apiRetro.converterFactories).add(converterFactory);
                Object api = apiRetro.build().create(ConfigApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (ConfigApi) api;
            }
            // Disk cache for images, under "image_cache". Its size is 5% of the volume that holds
            // the directory, bounded to 10 MiB to 250 MiB, with a 10 MiB fallback.
            case 5: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                X8.t_2 fileSystem = X8.n_2.y;
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                File imageCacheDir = new File("image_cache");
                String cachePath = imageCacheDir.getPath();
                Intrinsics.checkNotNullExpressionValue(cachePath, "getPath(...)");
                char separator = File.separatorChar;
                // length of the root prefix of the relative path; > 0 means the path is already absolute
                int prefixLength = w8.h_2.t0(cachePath, separator, 0, 4);
                if (prefixLength == 0) {
                    if (cachePath.length() > 1 && cachePath.charAt(1) == separator) {
                        int uncRootEnd = w8.h_2.t0(cachePath, separator, 2, 4);
                        if (uncRootEnd >= 0) {
                            uncRootEnd = w8.h_2.t0(cachePath, separator, uncRootEnd + 1, 4);
                            prefixLength = uncRootEnd >= 0 ? uncRootEnd + 1 : cachePath.length();
                        } else {
                            prefixLength = 1;
                        }
                    } else {
                        prefixLength = 1;
                    }
                } else if (prefixLength <= 0 || cachePath.charAt(prefixLength - 1) != ':') {
                    prefixLength = prefixLength == -1 && w8.h_2.q0(cachePath, ':') ? cachePath.length() : 0;
                } else {
                    prefixLength++;
                }

                // With a positive prefix, imageCacheDir is used on its own. Otherwise it is placed
                // under context.getCacheDir().
                boolean isAbsolute = prefixLength > 0;
                if (isAbsolute) {
                    cacheDir = imageCacheDir;
                } else {
                    String cacheDirName = cacheDir.toString();
                    Intrinsics.checkNotNullExpressionValue(cacheDirName, "toString(...)");
                    // No separator is inserted when cacheDirName is empty or the w8.h_2.q0 check
                    // on it passes. In all other cases a separator goes between the two parts.
                    if (cacheDirName.length() == 0 || w8.h_2.q0(cacheDirName, separator)) {
                        String joinedPath = cacheDirName + imageCacheDir;
                        cacheDir = new File(joinedPath);
                    } else {
                        String joinedPath = cacheDirName + separator + imageCacheDir;
                        cacheDir = new File(joinedPath);
                    }
                }

                String directorySeparator = X8.x_2.z;
                X8.x_2 cacheDirPath = ModelFactory.toPath(cacheDir);
                // Default of 10 MiB. It is kept if anything up to and including the StatFs calls
                // throws, because the catch below is empty.
                long maxSize = 10485760L;
                try {
                    File directory = cacheDirPath.toFile();
                    // The result of mkdir is not checked, so an existing directory is fine. StatFs
                    // needs a path that exists to report on the volume.
                    directory.mkdir();
                    String absolutePath = directory.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCount = stats.getBlockCountLong();
                    long blockSize = stats.getBlockSizeLong();
                    // Whole volume size (total blocks × block size), not free space. The cache
                    // limit therefore does not shrink as the disk fills.
                    long totalBytes = blockSize * blockCount;
                    // Example: a 32 GiB volume gives about 1.6 GiB here, and clamp is given 250
                    // MiB as the upper bound. A 100 MiB volume gives 5 MiB, below the 10 MiB lower
                    // bound.
                    maxSize = (long) ((double) totalBytes * 0.05);
                    maxSize = MapUtils.clamp(maxSize, 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new v2.g(maxSize, fileSystem, cacheDirPath);
            }
            case 6: return new SourceHolder(this);
            case 7: return new SpecialListUseCase((ChannelRepository) component.provider8.get(), AppComponent.createPipeline());
            case 8: return new ChannelRepository((ApiService) component.provider9.get());
            // ApiService runs on the provider10 client, so its calls pass through the interceptors
            // and transport set up in case 10. It shares the base URL used in case 4.
            case 9: {
                OkHttpClient okHttpClient = (OkHttpClient) component.provider10.get();
                Moshi moshi = (Moshi) component.provider3.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(14);
                retrofitBuilder.baseUrl(EndpointKeys.INSTANCE.getBaseUrl());
                retrofitBuilder.client = okHttpClient;
                a9.a_2 converterFactory = new a9.a_2(moshi);
                ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
                Object api = retrofitBuilder.build().create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (ApiService) api;
            }
            // Main HTTP client. The interceptor order is fixed here: session, chain, then the two
            // header interceptors. AuthInterceptor is added after baseClient is created.
            case 10: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                Moshi moshi = (Moshi) component.provider3.get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                CastDetailMapper certificateBuilder = new CastDetailMapper(12);
                certificateBuilder.initialize();
                EndpointKeys keys = EndpointKeys.INSTANCE;
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert1())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert2())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert3())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert4())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert5())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert6())));
                ((ArrayList) certificateBuilder.certificates).add(Utils.parseCertificate(w8.i_2.e0(keys.getCert7())));
                SslConfig sslSet = certificateBuilder.build();
                MovieMappers clientOption = new MovieMappers(25);
                I8.y_2 builder = new I8.y_2();
                builder.k = clientOption;
                builder.b(sslSet.sslSocketFactory(), (X509TrustManager) sslSet.trustManager);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.u = J8.b_2.b(90L);
                builder.v = J8.b_2.b(30L);
                builder.w = J8.b_2.b(60L);
                builder.a(new SessionInterceptor());
                builder.a(new ChainInterceptor());
                builder.a(new HeaderInterceptor(2));
                builder.a(new HeaderInterceptor(3));
                // baseClient is created from the builder before AuthInterceptor and builder.g are
                // set. It is handed to the transport below.
                OkHttpClient baseClient = new OkHttpClient(builder);
                EncodedTransport transport = new EncodedTransport(0);
                transport.client = baseClient;
                transport.config = moshi;
                transport.source = context;
                transport.registry = RegistryFactory.create();
                ValueProvider transportValue = new ValueProvider(28, transport);
                transport.lazyHolder = new Q6.l_2(transportValue);
                // The same builder keeps being used after baseClient. The returned client has all
                // of baseClient's settings plus AuthInterceptor, with transport as builder.g.
                builder.a(new AuthInterceptor(context, moshi));
                builder.g = transport;
                return new OkHttpClient(builder);
            }
            case 11: return new GetCurrentUserUseCase(new AppHelper(20, new ModelFactory(6)), (UserRepository) component.provider12.get());
            case 12: return new UserRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (ApiService) component.provider9.get(), (AppDatabase) component.provider13.get(), (CoroutineScope) component.provider0.get());
            case 13: {
                N1.u_2 databaseBuilder = Utils.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), AppDatabase.class, "db_lanvibex");
                databaseBuilder.p = false;
                databaseBuilder.q = true;
                databaseBuilder.r = true;
                return (AppDatabase) databaseBuilder.b();
            }
            case 14: return new CastDetailUseCase((CastRepository) component.provider15.get(), new CastDetailMapper(new CastMapper(), AppComponent.createPipeline()));
            case 15: return new CastRepository((ApiService) component.provider9.get(), (AppDatabase) component.provider13.get());
            case 16: return new CheckVersionUseCase((SettingRepository) component.provider2.get(), new DataModule(3));
            case 17: return new GetFavoriteMoviesUseCase(new FilterMapper(AppComponent.createPipeline(), 1), (UserRepository) component.provider12.get());
            case 18: return new GetFavoriteCastsUseCase(new CastListMapper(new CastMapper(), 1), (UserRepository) component.provider12.get());
            case 19: return new HomeRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (AppDatabase) component.provider13.get(), (ApiService) component.provider9.get());
            case 20: return new HomeSectionsUseCase((HomeRepository) component.provider19.get(), new HomeMapper(), AppComponent.createPipeline(), new CastMapper());
            case 21: return new HomeFlagUseCase((HomeRepository) component.provider19.get());
            case 22: return new GetUserListUseCase(AppComponent.createPipeline(), (UserRepository) component.provider12.get());
            case 23: return new HomeContinueUseCase((HomeRepository) component.provider19.get());
            // Both flags are false when the service is not an ActivityManager or when any call
            // throws. Callers cannot tell that case apart from a device that is neither low-RAM
            // nor low on memory.
            case 24: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                try {
                    Object systemService = context.getSystemService("activity");
                    ActivityManager am = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    if (am == null) {
                        return new LoadFlags(false, false);
                    } else {
                        am.getMemoryInfo(mi);
                        boolean low = am.isLowRamDevice();
                        boolean memLow = mi.lowMemory;
                        return new LoadFlags(low, memLow);
                    }
                } catch (Exception e) {
                    return new LoadFlags(false, false);
                }
            }
            case 25: return new LoginCodeUseCase(new ModelFactory(4), (UserRepository) component.provider12.get());
            case 26: return new UserUpdateUseCase((UserRepository) component.provider12.get());
            case 27: return new CurrentUserUseCase((UserRepository) component.provider12.get());
            case 28: return new GetUserProfileUseCase(new AppHelper(20, new ModelFactory(6)), (UserRepository) component.provider12.get());
            case 29: return new VersionCheckUseCase((SettingRepository) component.provider2.get(), new DataModule(3));
            case 30: return new GetMovieDetailUseCase(AppComponent.createPipeline(), (MovieRepository) component.provider31.get());
            case 31: return new MovieRepository((Moshi) component.provider3.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), (AppDatabase) component.provider13.get(), (ApiService) component.provider9.get());
            case 32: return new AppConfigUseCase((UserRepository) component.provider12.get(), new RequestConfig(3));
            case 33: {
                MovieRepository movieRepository = (MovieRepository) component.provider31.get();
                AppHelper episodeLoader = new AppHelper(18, new EpisodeMapper(new MovieMappers(6), 0));
                return new GetEpisodeListUseCase(movieRepository, episodeLoader, new MovieMappers(5));
            }
            case 34: return new GetMovieListUseCase(new CastMapper(), (MovieRepository) component.provider31.get());
            case 35: return new MovieListUseCase(AppComponent.createPipeline(), (MovieRepository) component.provider31.get());
            case 36: return new MovieStatusUseCase(new MovieMappers(5), (UserRepository) component.provider12.get());
            case 37: return new UserSettingUseCase((UserRepository) component.provider12.get());
            case 38: return new UpdateUserUseCase((UserRepository) component.provider12.get());
            case 39: return new GetEpisodeDetailUseCase(new AppHelper(16, new DataModule(5), new EpisodeDetailMapper()), (MovieRepository) component.provider31.get());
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
                v2.g diskCache = (v2.g) component.provider5.get();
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
                    // Without an ActivityManager, memoryInfo.totalMem stays at its zero default.
                    // totalGb is then 0, which selects 2 threads.
                    if (activityManager != null) {
                        activityManager.getMemoryInfo(memoryInfo);
                    }
                    double totalGb = (double) memoryInfo.totalMem / 1073741824;
                    if (totalGb < 1.0) {
                        threads = 2;
                    } else if (totalGb < 2.0) {
                        threads = 4;
                    } else if (!(totalGb < 4.0)) {
                        threads = 8;
                    }
                    threadCount = threads;
                } catch (Throwable e) {
                    threadCount = Q8.l_2.k(e);
                }
                Integer fallbackThreads = 4;
                // If the catch path stored a Q6.i_2 in threadCount, 4 is used. Otherwise the
                // Integer computed above is used.
                int maxRequests = ((Number) (threadCount instanceof Q6.i_2 ? fallbackThreads : threadCount)).intValue();
                // The executor gets exactly maxRequests threads, the same value later stored in
                // dispatcher.a. Pool size and request limit always match.
                ExecutorService executor = Executors.newFixedThreadPool(maxRequests);
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.c = executor;
                if (maxRequests < 1) {
                    String message = ObjectHelper.concat("max < 1: ", maxRequests).toString();
                    throw new IllegalArgumentException(message);
                }
                synchronized (dispatcher) {
                    dispatcher.a = maxRequests;
                }
                dispatcher.d();
                EndpointKeys keys = EndpointKeys.INSTANCE;
                String[] certificates = new String[7];
                certificates[0] = keys.getCert1();
                certificates[1] = keys.getCert2();
                certificates[2] = keys.getCert3();
                certificates[3] = keys.getCert4();
                certificates[4] = keys.getCert5();
                certificates[5] = keys.getCert6();
                certificates[6] = keys.getCert7();
                // Image client built from the same seven EndpointKeys certificates as cases 4 and
                // 10, with the dispatcher configured above.
                OkHttpClient imageClient = SystemDns.fromCertificates(R6.n_2.M(certificates), new DnsAdapter(3, dispatcher));
                EncodedTransport loaderBuilder = new EncodedTransport(context);
                ArrayList interceptors = new ArrayList<>();
                ArrayList mappers = new ArrayList<>();
                ArrayList keyers = new ArrayList<>();
                ArrayList fetcherFactories = new ArrayList<>();
                ArrayList decoders = new ArrayList<>();
                // The only registry entry is a single fetcher factory, registered for t2.A_2 and
                // backed by imageClient. The interceptor, mapper, keyer and decoder lists are
                // empty.
                ValueProvider clientValue = new ValueProvider(3, imageClient);
                D2.l_2 fetcherFactory = new D2.l_2(clientValue);
                KClass fetchedType = g7.u_2.a.b(t2.A_2.class);
                fetcherFactories.add(new FactoryPair(3, fetcherFactory, fetchedType));
                List interceptorList = MapUtils.unmodifiableList(interceptors);
                List mapperList = MapUtils.unmodifiableList(mappers);
                List keyerList = MapUtils.unmodifiableList(keyers);
                List fetcherFactoryList = MapUtils.unmodifiableList(fetcherFactories);
                List decoderList = MapUtils.unmodifiableList(decoders);
                loaderBuilder.registry = new ComponentRegistry(interceptorList, mapperList, keyerList, fetcherFactoryList, decoderList);
                loaderBuilder.config = H2.f_2.a((H2.f_2) loaderBuilder.config, null, 16367);
                // The disk cache comes from provider5, so its directory and size limit are the
                // ones computed in case 5.
                loaderBuilder.source = new Q6.b_2(diskCache);
                return loaderBuilder.build();
            }
            case 46: {
                MovieRepository movieRepository = (MovieRepository) component.provider31.get();
                FilterMapper filterMapper = new FilterMapper(AppComponent.createPipeline(), 0);
                return new MovieFilterUseCase(movieRepository, filterMapper);
            }
            case 47: {
                SettingRepository settingRepository = (SettingRepository) component.provider2.get();
                return new GetSettingsUseCase(settingRepository, new AppHelper(17, new DataModule(4)));
            }
            case 48: return new FileDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), new RequestConfig(7));
            // An id with no case is a wiring error and fails immediately with the id in the
            // message.
            default:
                throw new AssertionError(providerId);
        }
    }
}
