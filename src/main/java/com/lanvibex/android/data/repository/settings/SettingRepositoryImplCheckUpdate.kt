/*
 * Decides what the app should do about a new version, mapping the server's version reply to an
 * UpdateAction, but skips the server while the stored check time is less than 12 hours old.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.common.UpdateAction
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CheckVersionResponse
import config.ApiEndpoints
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.checkUpdate(versionCode: Int): Result<Pair<UpdateAction, CheckVersionResponse?>> {
        val defaultResult = UpdateAction.IGNORE
        val lastCheck = PreferenceStore.getLastCheckUpdateTime(context)
        if (lastCheck != null) {
            val currentTime = System.currentTimeMillis()
            // 12 hours is 43,200,000 ms, so a call 11 hours after the last stored check returns
            // IGNORE with no network request.
            val interval = 12.toDuration(DurationUnit.HOURS).inWholeMilliseconds
            // Skip the server check if the last one was less than 12 hours ago
            if (currentTime - lastCheck < interval) {
                return Success(Pair(defaultResult, null))
            }
        }

        // The check time is stored before the request, so even a call that throws starts a new
        // 12-hour wait.
        PreferenceStore.saveLastCheckUpdateTime(context)
        val settingsData = api.checkVersion("${PreferenceStore.getBaseUrl(context)}${ApiEndpoints.instance.checkVersionPath()}${versionCode}")
        val data = settingsData.data
        if (data != null) {
            // A redirect of 1 takes priority over status and is the only case that returns the
            // response. Status 0 gives ALERT with no data, and anything else gives IGNORE.
            if (data.redirect == 1) {
                return Success(Pair(UpdateAction.GOTO, data))
            } else if (data.status == 0) {
                return Success(Pair(UpdateAction.ALERT, null))
            }
        }
        return Success(Pair(defaultResult, null))
    }
