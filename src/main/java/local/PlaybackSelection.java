/*
 * Remembers in private preferences a positive source id for each quality key, and for each entry
 * the quality key last used for resuming. Both kinds of key share one file, with entry keys
 * prefixed "movie:".
 */
package local;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlaybackSelection {

    private static volatile SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("local_tv_playback_selection", Context.MODE_PRIVATE);
    }

    public static void remember(String qualityKey, int sourceId) {
        if (qualityKey == null || sourceId <= 0 || prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(qualityKey, sourceId);
        editor.apply();
    }

    /**
     * Returns 0 when nothing is stored, the key is null, or init has not run, so 0 means no saved
     * choice.
     */
    public static int get(String qualityKey) {
        return qualityKey == null || prefs == null
                ? 0
                : prefs.getInt(qualityKey, 0);
    }

    public static void rememberResume(
            String entryId, String qualityKey, Integer sourceId
    ) {
        // A null sourceId still saves the entry's quality key; only the source id write is
        // skipped.
        if (entryId == null || qualityKey == null || qualityKey.isEmpty()) {
            return;
        }
        if (sourceId != null) {
            remember(qualityKey, sourceId);
        }
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("movie:" + entryId, qualityKey);
        editor.apply();
    }

    public static String resume(String entryId) {
        return entryId != null && prefs != null
                ? prefs.getString("movie:" + entryId, null)
                : null;
    }
}
