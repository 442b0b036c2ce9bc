package androidx.media3.exoplayer.hls;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.ParserException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for media3-exoplayer-hls, which the registry does not serve. DefaultMediaSourceFactory
 * finds HlsMediaSource.Factory by reflection for HLS items (an .m3u8 URI or application/x-mpegURL).
 * It does the part of the HLS module that the app's items need: it loads the item's media playlist,
 * reads its segments (each #EXTINF duration and the URI after it, resolved against the playlist's
 * URL) and plays them in order, one progressive source per segment, so the host's extractors read
 * the segments (MPEG-TS, packed audio). Master playlists, live playlists, encryption and
 * discontinuities are not handled. Decoding is the device's part.
 */
public final class HlsMediaSource extends CompositeMediaSource<Void> {

    public static final class Factory implements MediaSource.Factory {
        private final DataSource.Factory dataSourceFactory;
        private DrmSessionManagerProvider drmSessionManagerProvider;
        private LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            drmSessionManagerProvider = provider;
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            loadErrorHandlingPolicy = policy;
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            ProgressiveMediaSource.Factory segments = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
            if (drmSessionManagerProvider != null) {
                segments.setDrmSessionManagerProvider(drmSessionManagerProvider);
            }
            return new HlsMediaSource(mediaItem, dataSourceFactory, segments);
        }
    }

    /** A media segment: its URI and its #EXTINF duration. */
    private static final class Segment {
        final Uri uri;
        final long durationMs;

        Segment(Uri uri, long durationMs) {
            this.uri = uri;
            this.durationMs = durationMs;
        }
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private final ProgressiveMediaSource.Factory segmentFactory;
    private Loader loader;
    private MediaSource segments;

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaSource.Factory segmentFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.segmentFactory = segmentFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        loader = new Loader("HlsMediaSource");
        ParsingLoadable<List<Segment>> playlist = new ParsingLoadable<>(dataSourceFactory.createDataSource(),
                mediaItem.localConfiguration.uri, C.DATA_TYPE_MANIFEST, HlsMediaSource::parse);
        loader.startLoading(playlist, new Loader.Callback<ParsingLoadable<List<Segment>>>() {
            @Override
            public void onLoadCompleted(ParsingLoadable<List<Segment>> loadable, long elapsedRealtimeMs, long loadDurationMs) {
                ConcatenatingMediaSource2.Builder builder = new ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem);
                for (Segment segment : loadable.getResult()) {
                    builder.add(segmentFactory.createMediaSource(MediaItem.fromUri(segment.uri)), segment.durationMs);
                }
                segments = builder.build();
                prepareChildSource(null, segments);
            }

            @Override
            public void onLoadCanceled(ParsingLoadable<List<Segment>> loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
            }

            @Override
            public Loader.LoadErrorAction onLoadError(ParsingLoadable<List<Segment>> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
                // Reported through maybeThrowSourceInfoRefreshError, which the player calls.
                return Loader.DONT_RETRY_FATAL;
            }
        }, 0);
    }

    /** Reads a media playlist: every #EXTINF line and the segment URI that follows it. */
    private static List<Segment> parse(Uri playlistUri, InputStream input) throws IOException {
        List<Segment> result = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        long durationMs = C.TIME_UNSET;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                durationMs = Math.round(Double.parseDouble(comma < 0 ? value : value.substring(0, comma)) * 1000);
            } else if (!line.isEmpty() && !line.startsWith("#") && durationMs != C.TIME_UNSET) {
                result.add(new Segment(UriUtil.resolveToUri(playlistUri.toString(), line), durationMs));
                durationMs = C.TIME_UNSET;
            }
        }
        if (result.isEmpty()) {
            throw ParserException.createForMalformedManifest("No media segments in " + playlistUri, null);
        }
        return result;
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return segments.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        segments.releasePeriod(mediaPeriod);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (loader != null) {
            loader.maybeThrowError();
        }
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    protected void releaseSourceInternal() {
        super.releaseSourceInternal();
        if (loader != null) {
            loader.release();
            loader = null;
        }
        segments = null;
    }
}
