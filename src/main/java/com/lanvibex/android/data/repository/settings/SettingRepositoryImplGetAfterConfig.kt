/*
 * Fetches the alternative config from its endpoint, stores its pwdApp in preferences (an empty
 * string when it is null), and returns the whole response.
 */
package com.lanvibex.android.data.repository.settings

import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.AlterConfigResponse
import config.ApiEndpoints
import result.Result
import result.Success

internal suspend fun SettingRepositoryImpl.getAfterConfig(): Result<AlterConfigResponse> {
        val response = api.getAlterConfig(ApiEndpoints.instance.alterConfigUrl())
        PreferenceStore.savePwdApp(context, response.pwdApp.orEmpty())
        return Success(response)
    }
