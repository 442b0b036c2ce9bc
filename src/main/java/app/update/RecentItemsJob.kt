/*
 * Puts the new recent items in front of the stored ones and writes the combined list back.
 */
package app.update

import R6.m_2
import app.prefs.readRecentItems
import app.prefs.writeRecentItems
import app.net.resource.ResourceSuccess

suspend fun SettingRepository.saveRecentItems(o: ArrayList<String>): ResourceSuccess<Unit> {
    val list = readRecentItems(context, settings)
    // When nothing is stored, the new items are written as they are, whatever their count.
    if (list == null || list.isEmpty()) {
        writeRecentItems(context, settings, o)
    } else {
        // New items first, then fill up with stored ones
        val result = ArrayList<String>()
        result.addAll(o)
        val maxItems = 5
        // With 2 new items, 3 is passed to D0 along with the stored list; with 5 or more, only the
        // new items are written.
        if (maxItems - o.size > 0) {
            result.addAll(m_2.D0(maxItems - o.size, list))
        }
        writeRecentItems(context, settings, result)
    }
    return ResourceSuccess(Unit)
}
