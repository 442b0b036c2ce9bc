/*
 * Starts the application and serves as its Hilt component holder. On create it initialises
 * RemoteBootstrap, then pulls its singletons out of the generated component once, then initialises
 * DeviceGrant and launches a startup task on the injected coroutine scope. The fields filled by
 * injectDependencies are read later by the Coil image loader factory and by the WorkManager
 * configuration, so injectDependencies must run before either is asked for.
 */
package com.lanvibex.android.tv

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.Configuration
import app.di.AppComponent
import app.di.ComponentBuilders
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import local.DeviceGrant
import local.RemoteBootstrap
import okhttp3.OkHttpClient
import javax.inject.Provider
import usecase.AppStartupTask
import app.usecase.SettingsSyncLauncher

class RoApp : Application(), SingletonImageLoader.Factory, Configuration.Provider, GeneratedComponentManager<Any> {
   private val INIT_STATE = lazy { CoroutineScope(SupervisorJob()) }
   lateinit var remoteUseCase: SettingsSyncLauncher
      private set

   lateinit var diskCache: DiskCache
      private set

   lateinit var caUseCase: Any

   var appScope: Pair<Context, CoroutineScope>? = null
      private set

   lateinit var updateChannelWork: HiltWorkerFactory
   private var initialized = false

   /**
    * The one component holder read both by generatedComponent and by injectDependencies, built
    * from the AppSupplier for this application.
    */
   private val componentHolder = ApplicationComponentManager(ComponentBuilders.AppSupplier(this))

   override fun generatedComponent(): Any = this.componentHolder.generatedComponent()

   fun injectDependencies() {
      // The flag makes the component lookups run only once, while every call still reaches
      // super.onCreate below.
      if (!this.initialized) {
         this.initialized = true
         val appComponent = this.componentHolder.generatedComponent() as AppComponent
         val context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule)
         val scope = appComponent.provider0.get() as CoroutineScope

         this.appScope = Pair(context, scope)

         this.remoteUseCase = appComponent.provider1.get() as SettingsSyncLauncher
         this.diskCache = appComponent.provider5.get() as DiskCache
         caUseCase = Any()
         @Suppress("UNCHECKED_CAST")
         val updateChannelWorkerFactory = appComponent.provider6 as Provider<WorkerAssistedFactory<out ListenableWorker>>
         // HiltWorkerFactory matches this key against the class name WorkManager asks it to
         // create, so moving or renaming UpdateChannelWorker without changing the string leaves
         // that worker without a factory.
         updateChannelWork = HiltWorkerFactory(
            ImmutableMap.of("com.lanvibex.android.tv.channel.UpdateChannelWorker", updateChannelWorkerFactory)
         )
      }
      // The base Application.onCreate runs here, not in onCreate below.
      super.onCreate()
   }

   override fun onCreate() {
      // RemoteBootstrap is set up before injection and DeviceGrant after it.
      RemoteBootstrap.initialize(this)
      injectDependencies()
      DeviceGrant.init(this)

      // A missing injection fails here with a clear message instead of a later null error.
      val appScope = this.appScope ?: throw IllegalStateException("RoApp scope is not initialized")
      // The startup task gets the context and scope pair and runs on the IO dispatcher inside the
      // injected scope.
      appScope.second.launch(Dispatchers.IO, block = AppStartupTask(appScope))
   }

   /** WorkManager builds its workers through the factory injectDependencies made. */
   override val workManagerConfiguration: Configuration
      get() = Configuration.Builder().setWorkerFactory(updateChannelWork).build()

   override fun newImageLoader(context: Context): ImageLoader {
      // Fails early when the dependencies have not been injected yet.
      caUseCase
      // The lambda below hands this same client to every network fetch made by the loader.
      val okHttpClient = OkHttpClient()
      return ImageLoader.Builder(context)
         .components {
            add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
         }
         .crossfade(200)
         .diskCache(diskCache)
         .build()
   }
}
