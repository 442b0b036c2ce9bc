/*
 * Reports whether this is the first run and marks the first run as done in the same call.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.data.local.store.PreferenceStore
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.isFirstRun(): Result<Boolean> {
        // A failed read counts as a first run. A failed write is ignored, so the next call may
        // also see true.
        val isFirstRun = runCatching { PreferenceStore.isFirstRun(context) }.getOrDefault(true)
        runCatching { PreferenceStore.setFirstRunDone(context) }

        return Success(isFirstRun)
    }
