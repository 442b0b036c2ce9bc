/*
 * Returns whatever PreferenceStore holds for the given setting key; call it from a coroutine.
 */
package com.lanvibex.android.data.network.interceptor

import android.content.Context
import com.lanvibex.android.data.local.store.PreferenceStore
import settings.SettingKey

internal suspend fun loadTokens(context: Context, key: SettingKey) =
    PreferenceStore.getSetting(context, key)
