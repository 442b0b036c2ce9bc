/*
 * Runs UpdateChannelTask on the IO dispatcher as a WorkManager job. RoApp registers the factory
 * for this job under the class name.
 */
package com.lanvibex.android.tv.channel

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import local.RemoteBootstrap
import app.usecase.SpecialListUseCase
import worker.UpdateChannelTask

class UpdateChannelWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val channelUseCase: SpecialListUseCase
) : CoroutineWorker(appContext, workerParams) {

  override suspend fun doWork(): Result {
    // Reporting success when the bootstrap isn't ready ends this run without a retry.
    if (!RemoteBootstrap.isReady()) return Result.success()
    return withContext(Dispatchers.IO, UpdateChannelTask(this, null))
  }
}
