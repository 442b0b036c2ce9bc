package com.lanvibex.android.tv

import android.app.Application
import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import local.DeviceGrant
import local.RemoteBootstrap
import okhttp3.OkHttpClient
import usecase.AppStartupTask
import app.usecase.SettingsSyncLauncher

/**
 * Hilt wiring and app-wide singletons are created once, in injectDependencies, before any startup
 * work is launched from onCreate.
 */
class RoApp : Application(), SingletonImageLoader.Factory, f2.a_2, GeneratedComponentManager<Any> {
   private val INIT_STATE = lazy(D2.j_2(4))
   lateinit var remoteUseCase: SettingsSyncLauncher
      private set

   lateinit var diskCache: DiskCache
      private set

   lateinit var caUseCase: f3.j_2

   var appScope: p2.l_2? = null
      private set

   lateinit var updateChannelWork: g0.a_2
   private var initialized = false

   private val componentHolder = ApplicationComponentManager(A0.u_2(26, this))

   override fun generatedComponent(): Any = this.componentHolder.generatedComponent()

   fun injectDependencies() {
      // The guard makes injection run at most once, while the parent onCreate below still runs on
      // every call.
      if (!this.initialized) {
         this.initialized = true
         val appComponent = this.componentHolder.generatedComponent() as AppComponentImpl
         val context = appComponent.applicationContextModule.y
         val scope = appComponent.coroutineScopeProvider.get()

         this.appScope = p2.l_2().apply {
            y = context
            z = scope
         }

         this.remoteUseCase = appComponent.remoteUseCaseProvider.get()
         this.diskCache = appComponent.diskCacheProvider.get()
         caUseCase = f3.j_2(7)
         val updateChannelWorkerFactory = appComponent.updateChannelWorkerFactoryProvider
         // The key matches UpdateChannelWorker's fully qualified class name, so moving or renaming
         // that class requires updating the key.
         updateChannelWork = g0.a_2(
            ImmutableMap.of("com.lanvibex.android.tv.channel.UpdateChannelWorker", updateChannelWorkerFactory)
         )
      }
      // The parent onCreate is reached only through here, so onCreate must not call it again.
      super.onCreate()
   }

   override fun onCreate() {
      // RemoteBootstrap is initialized before any injected dependency is created.
      RemoteBootstrap.initialize(this)
      injectDependencies()
      DeviceGrant.init(this)

      // appScope is set only by injectDependencies, so null here means injection never ran and
      // startup stops.
      val appScope = this.appScope ?: throw IllegalStateException("RoApp scope is not initialized")
      (appScope.z as CoroutineScope).launch(Dispatchers.IO, block = AppStartupTask(appScope, null))
   }

   override fun newImageLoader(context: Context): ImageLoader {
      // Fails early when the dependencies have not been injected yet.
      caUseCase
      // Each loader gets its own client, and the factory hands that same client to every request.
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
