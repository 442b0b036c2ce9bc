/*
 * Stores the given CurrentVersion under this repository's key, the entry getLastUpdate reads back,
 * and returns Success with no value.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.local.CurrentVersion
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.saveLastUpdate(currentVersion: CurrentVersion): Result<Unit> {
        PreferenceStore.saveCurrentVersion(context, key, currentVersion)
        return Success(Unit)
    }
