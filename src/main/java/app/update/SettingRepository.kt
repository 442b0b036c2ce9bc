package app.update

import android.content.Context
import app.network.api.ConfigApi
import com.squareup.moshi.Moshi

/**
 * Version checks (through [configApi]) and the settings kept in the settings store; the calls are
 * the *Job extension functions of this package.
 */
class SettingRepository(
    val settings: Moshi,
    val context: Context,
    val configApi: ConfigApi,
)
