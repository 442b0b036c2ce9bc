package app.update

import androidx.datastore.preferences.core.edit
import app.endpoints.EndpointKeys
import app.net.resource.ResourceSuccess
import app.prefs.dataStore
import app.prefs.preRequestBytesKey
import com.lanvibex.android.data.model.request.PreRequest
import com.squareup.moshi.Types

/**
 * Stores the player's pre-roll records (end, runtime, count) as JSON under the pre-request key,
 * encrypted as the other stored values; getLastPreRequest reads them back for the next
 * episode-detail request. The stored list is replaced; an empty list is stored too.
 */
suspend fun SettingRepository.recentItems(requests: List<PreRequest>): ResourceSuccess<Unit> {
    val type = Types.newParameterizedType(List::class.java, PreRequest::class.java)
    val json = settings.adapter<List<PreRequest>>(type).toJson(requests)
    context.dataStore.edit { it[preRequestBytesKey] = EndpointKeys.encrypt(json) }
    return ResourceSuccess(Unit)
}
