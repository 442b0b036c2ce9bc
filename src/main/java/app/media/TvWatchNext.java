/*
 * Mirrors the app's movies into the Android TV home-screen providers and schedules their periodic
 * refresh. It also holds two duration formatters and a screen-height scaler. updateWatchNext and
 * syncPrograms share one reconcile pattern: query the provider and keep only rows whose
 * package_name is this app's, keyed by internal_provider_id. They then insert new entries, update
 * matching ones and delete the rest. renameChannel finds this app's channel, syncs its preview
 * programs through syncPrograms and corrects its name. Provider failures are swallowed throughout,
 * so callers get no signal that a write was skipped.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.tvprovider.media.tv.BaseProgram;
import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.TvContractCompat.Channels;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat.PreviewPrograms;
import androidx.tvprovider.media.tv.WatchNextProgram;
import androidx.tvprovider.media.tv.TvContractCompat.WatchNextPrograms;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.channel.UpdateChannelWorker;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;

import androidx.work.impl.model.WorkSpec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import kotlin.ranges.RangesKt;

public abstract class TvWatchNext {
    /**
     * Columns read by renameChannel when it scans channels; it uses package_name, _id and
     * display_name.
     */
    public static final String[] PROJECTION = {"_id", "package_name", "browsable", "display_name"};

    /**
     * Makes the given movie the app's only watch-next entry. The movie is inserted or updated by
     * its id, and every other watch-next row of this app is deleted.
     */
    public static void updateWatchNext(Context context, Movie movie) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Values are taken as they stand: getVotes serves as the duration in minutes and
        // getQuality as the poster URL. The id serves as the internal provider id and as the tail
        // of the intent URI.
        int durMins = movie.getVotes();
        String posterUrl = movie.getQuality();
        String title = movie.getName();
        String movieId = movie.getId();
        ContentResolver contentResolver = context.getContentResolver();
        LinkedHashMap<String, Uri> existingMap = new LinkedHashMap<>();
        Uri queryUri;
        Cursor cursor;
        try {
            queryUri = WatchNextPrograms.CONTENT_URI;
            // If the query throws, the method ends before any write, so the watch-next rows stay
            // as they were.
            cursor = contentResolver.query(queryUri, new String[]{"_id", "package_name", "internal_provider_id"}, null, null, null);
        } catch (Exception e) {
            return;
        }
        // A null cursor leaves the map empty, so the movie is inserted and nothing is deleted.
        if (cursor != null) {
            try {
                try {
                    // Every watch-next row is inspected
                    while (cursor.moveToNext()) {
                        BaseProgram values = WatchNextProgram.fromCursor(cursor);
                        String pkg = values.mValues.getAsString("package_name");
                        // Rows that belong to another package are not recorded.
                        if (Intrinsics.areEqual(pkg, context.getPackageName())) {
                            String internalProviderId = values.mValues.getAsString("internal_provider_id");
                            // A row of this app without internal_provider_id throws here. The
                            // cursor is closed and the outer catch returns, so no write happens.
                            Intrinsics.checkNotNullExpressionValue(internalProviderId, "getInternalProviderId(...)");
                            java.lang.Long longId = values.mValues.getAsLong("_id");
                            // A missing _id becomes -1, which gives a URI ending in /-1 for the
                            // later update or delete.
                            long id = longId == null ? -1L : longId.longValue();
                            Uri programUri = ContentUris.withAppendedId(queryUri, id);
                            Intrinsics.checkNotNullExpressionValue(programUri, "buildWatchNextProgramUri(...)");
                            // If two rows share a provider id, only the later URI is kept, so the
                            // earlier row is neither updated nor deleted below.
                            existingMap.put(internalProviderId, programUri);
                        }
                    }
                } catch (Throwable e) {
                    // Closes the cursor, adding any close failure to e as suppressed, and then
                    // rethrows.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            } catch (Exception e) {
                return;
            }
        }
        WatchNextProgram.Builder builder = new WatchNextProgram.Builder();

        // Movies and all other types differ in the type code, and the second branch also writes
        // season and episode columns.
        if (movie.getType() == MovieType.MOVIE) {
            ContentValues cv = (ContentValues) builder.mValues;
            cv.put("title", title);
            builder.setType(0);
            builder.setPosterArtUri(posterUrl != null ? Uri.parse(posterUrl) : null);
            builder.setIntentUri(Uri.parse("content://movies.example/movie/" + movieId));
            cv.put("watch_next_type", 0);
            // getUserRating is read as seconds, truncated to an int and converted to milliseconds:
            // 90.7 gives 90 and then 90000. The millisecond value fits the int cast only up to
            // 2,147,483 seconds.
            int currentPos = (int) TimeUnit.SECONDS.toMillis((int) movie.getUserRating());
            cv.put("last_playback_position_millis", currentPos);
            // Minutes become milliseconds; for example, 120 gives 7,200,000.
            int totalDuration = (int) TimeUnit.MINUTES.toMillis(durMins);
            cv.put("duration_millis", totalDuration);
            cv.put("internal_provider_id", movieId);
        } else {
            ContentValues cv2 = (ContentValues) builder.mValues;
            cv2.put("title", title);
            builder.setType(1);
            cv2.put("watch_next_type", 0);
            builder.setPosterArtUri(posterUrl != null ? Uri.parse(posterUrl) : null);
            builder.setIntentUri(Uri.parse("content://movies.example/movie/" + movieId));
            java.lang.Float _imdb = movie.getImdbRating();
            // The season is getImdbRating truncated toward zero, or 1 when it is null; for
            // example, 2.9 gives 2.
            int seasonVal = _imdb != null ? (int) _imdb.floatValue() : 1;
            String seasonStr = String.valueOf(seasonVal);
            // On API 24 and later the season is stored as display text, and on older releases in
            // an integer column.
            if (Build.VERSION.SDK_INT >= 24) {
                cv2.put("season_display_number", seasonStr);
            } else {
                cv2.put("season_number", seasonVal);
            }
            java.lang.Float _tmdb = movie.getTmdbRating();
            // The episode is derived the same way from getTmdbRating, again defaulting to 1.
            int episodeVal = _tmdb != null ? (int) _tmdb.floatValue() : 1;
            String episodeStr = String.valueOf(episodeVal);
            if (Build.VERSION.SDK_INT >= 24) {
                ContentValues contentValuesUtils = (ContentValues) builder.mValues;
                contentValuesUtils.put("episode_display_number", episodeStr);
            } else {
                cv2.put("episode_number", episodeVal);
            }
            int progress = (int) TimeUnit.SECONDS.toMillis((int) movie.getUserRating());
            cv2.put("last_playback_position_millis", progress);

            int durationMs = (int) TimeUnit.MINUTES.toMillis(durMins);
            cv2.put("duration_millis", durationMs);

            cv2.put("internal_provider_id", movieId);
        }

        // A failing insert, update or delete stops the remaining writes without notice, and rows
        // already written stay.
        try {
            WatchNextProgram program = new WatchNextProgram();
            program.mValues = (ContentValues) builder.mValues;
            // Copying the builder's values into a program gives the ContentValues used for both
            // the insert and the update.
            ContentValues contentValues = program.toContentValues();
            // With no recorded entry of this app for this movie, the program is inserted as new.
            if (!existingMap.containsKey(movieId)) {
                contentResolver.insert(queryUri, contentValues);
            }
            // Keeps the entry for this movie and removes the app's other watch-next entries
            for (Map.Entry<String, Uri> entrySet : existingMap.entrySet()) {
                String key = entrySet.getKey();
                Uri val = entrySet.getValue();
                if (Intrinsics.areEqual(movieId, key)) {
                    contentResolver.update(val, contentValues, null, null);
                } else {
                    contentResolver.delete(val, null, null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Formats a millisecond span as hh:mm:ss when it reaches one hour, and as mm:ss otherwise.
     * Minutes and seconds are taken modulo 60 and parts truncate, so 3,725,000 gives 01:02:05 and
     * 125,999 gives 02:05.
     */
    public static String formatMillis(long ms) {
        long totalSec = ms;
        long h = TimeUnit.MILLISECONDS.toHours(totalSec);
        long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(totalSec);
        long m = totalMinutes % 60;
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(totalSec);
        long s = totalSeconds % 60;
        if (h > 0) {
            // Locale.US keeps ASCII digits whatever the device locale. Hours are not capped, so
            // 90,000,000 ms prints 25:00:00.
            return String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{h, m, s}, 3));
        }
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{m, s}, 2));
    }

    /**
     * Uses the same layout as formatMillis but starts from whole seconds: 3725 gives 01:02:05 and
     * 59 gives 00:59.
     */
    public static String formatSeconds(long seconds) {
        long totalSec = seconds;
        long h = TimeUnit.SECONDS.toHours(totalSec);
        long totalMinutes = TimeUnit.SECONDS.toMinutes(totalSec);
        long m = totalMinutes % 60;
        long totalSecondsVal = totalSec;
        long s = totalSecondsVal % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{h, m, s}, 3));
        }
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{m, s}, 2));
    }

    /**
     * Scales a size given for a 1080-pixel-high screen to the actual screen height.
     */
    public static Size scaledSize(PlayerActivity context, int w, int h) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Only the height sets the factor. On a 720-pixel-high screen the scale is about 0.667, so
        // 300 by 200 becomes 200 by 133 with fractions truncated.
        int wPixels = metrics.heightPixels;
        float scale = ((float) wPixels) / 1080;
        return new Size((int) (w * scale), (int) (h * scale));
    }

    /**
     * Enqueues an hourly UpdateChannelWorker run under a unique name, replacing any work already
     * under that name. Repeated calls therefore restart the schedule rather than add copies.
     */
    public static void scheduleChannelUpdate(Context context) {
        Object triggers = NetworkRequestCompat.Companion;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        NetworkRequestCompat contentUriTriggers2 = new NetworkRequestCompat(null);
        Set triggerSet = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        // The only active constraint is a connected network; the content-URI trigger set is empty
        // on every API level.
        Constraints constraints = new Constraints(contentUriTriggers2, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggerSet);
        TimeUnit timeUnit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(UpdateChannelWorker.class, 1, timeUnit);
        WorkSpec spec = builder.getWorkSpec$work_runtime_release();
        // One hour is 3,600,000 ms, which is above the 900,000 ms minimum, so the clamps below
        // leave the interval unchanged.
        long millis = timeUnit.toMillis(1L);
        spec.getClass();
        String TAG = Logger.tagWithPrefix("WorkSpec");
        if (millis < 900000L) {
            Logger.get().warning(TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long millis2 = millis < 900000L ? 900000L : millis;
        // The flex period starts equal to the interval. coerceIn bounds it between 300,000 ms and
        // the interval, so here flex stays 3,600,000 ms.
        long longValue = millis < 900000L ? 900000L : millis;
        if (millis2 < 900000L) {
            Logger.get().warning(TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
            millis2 = 900000L;
        }
        spec.intervalDuration = millis2;
        if (longValue < 300000L) {
            Logger.get().warning(TAG, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (longValue > spec.intervalDuration) {
            Logger.get().warning(TAG, "Flex duration greater than interval duration; Changed to " + millis2);
        }
        spec.flexDuration = RangesKt.coerceIn(longValue, 300000L, spec.intervalDuration);
        builder.getWorkSpec$work_runtime_release().constraints = constraints;
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit2, "timeUnit");
        // The first run waits 15 seconds (15,000 ms). The check rejects a delay that would
        // overflow when added to the current time.
        builder.getWorkSpec$work_runtime_release().initialDelay = timeUnit2.toMillis(15L);
        if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.getWorkSpec$work_runtime_release().initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        TimeUnit timeUnit3 = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit3, "timeUnit");
        builder.setBackoffCriteriaSet$work_runtime_release(true);
        WorkSpec spec2 = builder.getWorkSpec$work_runtime_release();
        spec2.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        // Retries back off exponentially from 15 minutes, or 900,000 ms. That lies inside the
        // 10,000 to 18,000,000 ms bounds, so coerceIn keeps it.
        long millis3 = timeUnit3.toMillis(15L);
        if (millis3 > 18000000) {
            Logger.get().warning(TAG, "Backoff delay duration exceeds maximum value");
        }
        if (millis3 < 10000) {
            Logger.get().warning(TAG, "Backoff delay duration less than minimum value");
        }
        spec2.backoffDelayDuration = RangesKt.coerceIn(millis3, 10000L, 18000000L);
        Object request = (PeriodicWorkRequest) builder.build();
        WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        // Unique work name from the app's string resources
        String name = context.getString(2131952074);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        List requests = Collections.singletonList((PeriodicWorkRequest) request);
        // REPLACE cancels existing work under this name in favour of the new request.
        WorkContinuationImpl continuation = new WorkContinuationImpl(instance, name, ExistingWorkPolicy.REPLACE, requests, null);
        continuation.enqueue();
    }

    /**
     * Makes the app's preview programs match movies. Known ids are updated, new ones are
     * bulk-inserted in one call, and the app's programs whose ids are absent from the list are
     * deleted. An empty list deletes them all. The query does not filter on channelId, so programs
     * of this app in any channel are matched, moved here by update, or deleted.
     */
    public static void syncPrograms(Context context, long channelId, List<Movie> movies) {
        ContentResolver resolver = context.getContentResolver();
        // Throws NullPointerException before any query when there is no resolver. Nothing here
        // catches it, though renameChannel's catch does.
        Intrinsics.checkNotNull(resolver);
        String pkg = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(pkg, "getPackageName(...)");
        LinkedHashMap<String, Uri> currentProgramMap = new LinkedHashMap<>();
        Uri queryUri = PreviewPrograms.CONTENT_URI;
        Cursor cursor;
        try {
            cursor = resolver.query(queryUri, new String[]{"_id", "package_name", "internal_provider_id"}, null, null, null);
        } catch (Exception e) {
            // A failing query leaves the map empty, so every movie is inserted and nothing is
            // deleted.
            cursor = null;
        }
        if (cursor != null) {
            // If reading fails partway, the ignoring catch keeps the rows recorded so far. Movies
            // not yet recorded are then inserted as new rows.
            try {
                try {
                    while (cursor.moveToNext()) {
                        BaseProgram values = PreviewProgram.fromCursor(cursor);
                        String packageName = values.mValues.getAsString("package_name");
                        if (Intrinsics.areEqual(packageName, pkg)) {
                            java.lang.Long longId = values.mValues.getAsLong("_id");
                            long id = longId == null ? -1L : longId.longValue();
                            String providerId = values.mValues.getAsString("internal_provider_id");
                            // Rows without a provider id are skipped, so they are never updated or
                            // deleted here.
                            if (providerId != null && providerId.length() != 0) {
                                Uri programUri = ContentUris.withAppendedId(queryUri, id);
                                currentProgramMap.put(providerId, programUri);
                            }
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            } catch (Exception ignored) {
            }
        }
        ArrayList<ContentValues> contentValuesList = new ArrayList<>();
        Set<String> newIds = new LinkedHashSet<>();
        for (Movie movie : movies) {
            String movieId = movie.getId();
            String posterUrl = movie.getQuality();
            float rating = movie.getPopularity();
            String title = movie.getName();
            newIds.add(movieId);
            PreviewProgram.Builder builder = new PreviewProgram.Builder();

            if (movie.getType() == MovieType.MOVIE) {
                ContentValues cv = (ContentValues) builder.mValues;
                cv.put("channel_id", channelId);
                builder.setType(0);
                cv.put("title", title);
                // The popularity is halved and stored as text; for example, 8.4 gives 4.2.
                String ratingStr = String.valueOf(rating / 2.0f);
                cv.put("review_rating", ratingStr);
                cv.put("review_rating_style", 0);
                builder.setPosterArtUri(posterUrl != null ? Uri.parse(posterUrl) : null);
                builder.setIntentUri(Uri.parse("content://movies.example/movie/" + movieId));
                cv.put("internal_provider_id", movieId);
            } else {
                ContentValues cv2 = (ContentValues) builder.mValues;
                cv2.put("channel_id", channelId);
                builder.setType(1);
                cv2.put("title", title);
                String ratingStr = String.valueOf(rating / 2.0f);
                cv2.put("review_rating", ratingStr);
                cv2.put("review_rating_style", 0);
                builder.setPosterArtUri(posterUrl != null ? Uri.parse(posterUrl) : null);
                builder.setIntentUri(Uri.parse("content://movies.example/movie/" + movieId));
                cv2.put("internal_provider_id", movieId);
            }

            PreviewProgram program = new PreviewProgram();
            program.mValues = (ContentValues) builder.mValues;
            ContentValues cv = program.toContentValues();
            // Looking up the movie id decides between updating the recorded row and queuing a new
            // insert.
            Uri existingUri = currentProgramMap.get(movieId);
            if (existingUri != null) {
                // A failing update is ignored, but the movie still counts as present, so its row
                // is not deleted.
                try { resolver.update(existingUri, cv, null, null); } catch (Exception ignored) {}
            } else {
                contentValuesList.add(cv);
            }
        }
        if (!contentValuesList.isEmpty()) {
            // A single bulkInsert writes all new programs. Its failure is ignored, and the
            // deletion pass still runs.
            try { resolver.bulkInsert(queryUri, (ContentValues[]) contentValuesList.toArray(new ContentValues[0])); } catch (Exception ignored) {}
        }
        // Removes the app's programs that are no longer in the list
        for (Map.Entry<String, Uri> entrySet : currentProgramMap.entrySet()) {
            String id = entrySet.getKey();
            Uri uri = entrySet.getValue();
            // Duplicate ids in movies count once here. A failing delete is skipped, and the loop
            // moves on.
            if (!newIds.contains(id)) { try { resolver.delete(uri, null, null); } catch (Exception ignored) {} }
        }
    }

    /**
     * Finds the first channel row owned by this app, syncs movies into it, and sets its display
     * name to categoryName when the two differ. A null context or no such channel changes nothing.
     */
    public static void renameChannel(Context context, List<Movie> movies, String categoryName) {
        if (context == null) return;
        try {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(Channels.CONTENT_URI, PROJECTION, null, null, null);
            // A null cursor, or any exception below, ends the method silently.
            if (cursor == null) return;
            try {
                if (cursor.moveToFirst()) {
                    while (true) {
                        Channel values = Channel.fromCursor(cursor);
                        String packageName = values.mValues.getAsString("package_name");
                        if (Intrinsics.areEqual(packageName, context.getPackageName())) {
                            java.lang.Long longId = values.mValues.getAsLong("_id");
                            // A missing _id gives -1, which is passed on as the channel id.
                            long channelId = longId == null ? -1L : longId.longValue();
                            // Programs are synced before the rename, so a failed rename still
                            // leaves the synced programs in place.
                            syncPrograms(context, channelId, movies);
                            String displayName = values.mValues.getAsString("display_name");
                            if (!Intrinsics.areEqual(displayName, categoryName)) {
                                ContentResolver updateResolver = context.getContentResolver();
                                try {
                                    Uri channelUri = TvContract.buildChannelUri(channelId);
                                    ContentValues updateValues = new ContentValues();
                                    updateValues.put("display_name", categoryName);
                                    updateResolver.update(channelUri, updateValues, null, null);
                                } catch (Exception ignored) {}
                            }
                            // Stopping at the first match means only one channel of this app is
                            // synced and renamed.
                            break;
                        }
                        if (!cursor.moveToNext()) break;
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        } catch (Exception ignored) {}
    }
}
