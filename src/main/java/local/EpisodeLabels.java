/*
 * Stores episode labels in private preferences under "episode:" plus an id, with a flag on entries
 * saved without a source number. Reads give the stored label only for flagged entries and
 * otherwise fall back to EpisodeFormatter or a caller's value. The resume variants use the same
 * keys with "resume:" put before the id.
 */
package local;

import app.movie.model.SourceEpisode;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvibex.android.domain.model.Movie;

import app.util.EpisodeFormatter;

public final class EpisodeLabels {

    private static volatile SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("local_tv_episode_labels", Context.MODE_PRIVATE);
    }

    /**
     * The special flag is true only when sourceNumber is null, and only flagged entries are ever
     * returned by display and card.
     */
    public static void saveEpisode(String id, String label, Float sourceNumber) {
        if (id != null && label != null && prefs != null) {
            String key = "episode:" + id;
            prefs.edit()
                    .putString(key, label)
                    .putBoolean(key + ":special", sourceNumber == null)
                    .apply();
        }
    }

    public static String display(String id, Float sourceNumber) {
        if (id != null && prefs != null) {
            String key = "episode:" + id;
            if (prefs.getBoolean(key + ":special", false)) {
                String stored = prefs.getString(key, null);
                if (stored != null && !stored.isEmpty()) {
                    return stored;
                }
            }
        }
        // Reached for unflagged, empty or missing labels, and before init.
        return EpisodeFormatter.format(sourceNumber);
    }

    public static String card(String id, String fallback) {
        if (id != null && prefs != null) {
            String key = "episode:" + id;
            if (prefs.getBoolean(key + ":special", false)) {
                String stored = prefs.getString(key, null);
                if (stored != null && !stored.isEmpty()) {
                    return stored;
                }
            }
        }
        return fallback;
    }

    public static String source(SourceEpisode episode) {
        return display(episode.id, episode.episodeNumber);
    }

    /**
     * Writes under "episode:resume:" plus entryId, which resume reads back through display.
     */
    public static void saveResume(String entryId, String label, Float sourceNumber) {
        if (entryId != null) {
            saveEpisode("resume:" + entryId, label, sourceNumber);
        }
    }

    /**
     * Passes the item's getTmdbRating value as the source number, so an unflagged entry is
     * formatted from it.
     */
    public static String resume(Movie item) {
        return display("resume:".concat(item.getId()), item.getTmdbRating());
    }
}
