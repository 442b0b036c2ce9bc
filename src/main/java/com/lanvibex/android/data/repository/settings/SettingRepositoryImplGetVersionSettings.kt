/*
 * Always queries the server for version settings, without checkUpdate's 12-hour gate, and returns
 * the response's data.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CheckVersionResponse
import config.ApiEndpoints
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.getVersionSettings(versionCode: Int): Result<CheckVersionResponse> {
        val settingsData = api.checkVersion("${PreferenceStore.getBaseUrl(context)}${ApiEndpoints.instance.checkVersionPath()}${versionCode}")
        // The check time is saved only after the request returns, and it also delays checkUpdate's
        // next server call by 12 hours.
        PreferenceStore.saveLastCheckUpdateTime(context)

        val data = settingsData.data
        if (data != null) {
            return Success(data)
        } else {
            // Missing data is thrown as ApiException, not returned as a Failure.
            throw ApiException()
        }

    }
