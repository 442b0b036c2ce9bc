/*
 * Loads the CurrentVersion stored under this repository's key, which is the entry saveLastUpdate
 * writes.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.common.exception.RoIOException
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.local.CurrentVersion
import result.Failure
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.getLastUpdate(): Result<CurrentVersion> {
        val currentVersion =  PreferenceStore.getCurrentVersion(context, key)
        if (currentVersion != null) {
            return Success(currentVersion)
        } else {
            // A missing entry is returned as a Failure holding RoIOException rather than thrown.
            return Failure(RoIOException(null))
        }
    }
