/*
 * Reads the subs value stored under this repository's key and returns it as Success, null
 * included.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.data.local.store.PreferenceStore
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.getSubs(): Result<Any?> {
        val filterGroup = PreferenceStore.getSubs(context, key)
        return Success(filterGroup)
    }
