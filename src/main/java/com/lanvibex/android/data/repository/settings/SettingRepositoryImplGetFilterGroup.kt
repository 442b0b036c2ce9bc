/*
 * Reads the filter group stored under this repository's key and returns it as Success, even when
 * it is null.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.data.local.store.PreferenceStore
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.getFilterGroup(): Result<Any?> {
        val filterGroup = PreferenceStore.getFilterGroup(context, key)
        return Success(filterGroup)
    }
