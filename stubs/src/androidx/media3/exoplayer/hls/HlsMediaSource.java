package androidx.media3.exoplayer.hls;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands for media3-exoplayer-hls, which the registry does not serve. DefaultMediaSourceFactory
 * finds HlsMediaSource.Factory by reflection for HLS items (an .m3u8 URI or application/x-mpegURL).
 * It does the part of the HLS module that the app's items need: it reads the item's media playlist
 * and plays its segments in order (each URI line, resolved against the playlist's URL) as one
 * stream of a single period, which the host's extractors read (MPEG-TS, packed audio), so that
 * side-loaded subtitles merge with it as with a real HLS source. Master playlists, live playlists,
 * encryption and discontinuities are not handled. Decoding is the device's part.
 */
public final class HlsMediaSource {
    private HlsMediaSource() {}

    public static final class Factory implements MediaSource.Factory {
        private final ProgressiveMediaSource.Factory delegate;

        public Factory(DataSource.Factory dataSourceFactory) {
            delegate = new ProgressiveMediaSource.Factory(() -> new SegmentsDataSource(dataSourceFactory.createDataSource()));
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            delegate.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            delegate.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return delegate.createMediaSource(mediaItem);
        }
    }

    /**
     * Opened on a media playlist, reads its segments one after the other as one stream. Each
     * segment is opened once first for its length, so that a position in the stream maps to a
     * segment and an offset in it (the extractors seek by position).
     */
    private static final class SegmentsDataSource implements DataSource {
        private final DataSource upstream;
        private List<Uri> segments;
        private long[] lengths;
        private DataSpec stream;
        private int index;
        private long bytesRemaining;
        private boolean opened;

        SegmentsDataSource(DataSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            stream = dataSpec;
            if (segments == null) {
                upstream.open(segment(dataSpec.uri, 0));
                try {
                    segments = parse(dataSpec.uri, new String(DataSourceUtil.readToEnd(upstream), StandardCharsets.UTF_8));
                } finally {
                    upstream.close();
                }
                lengths = new long[segments.size()];
                for (int i = 0; i < lengths.length; i++) {
                    lengths[i] = upstream.open(segment(segments.get(i), 0));
                    upstream.close();
                }
            }
            long total = 0;
            for (long length : lengths) {
                total = length == C.LENGTH_UNSET || total == C.LENGTH_UNSET ? C.LENGTH_UNSET : total + length;
            }
            long offset = dataSpec.position;
            index = 0;
            while (index < lengths.length - 1 && lengths[index] != C.LENGTH_UNSET && offset >= lengths[index]) {
                offset -= lengths[index++];
            }
            if (total != C.LENGTH_UNSET && dataSpec.position > total) {
                throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            upstream.open(segment(segments.get(index), offset));
            opened = true;
            bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length
                    : total == C.LENGTH_UNSET ? C.LENGTH_UNSET : total - dataSpec.position;
            return bytesRemaining;
        }

        /** The request for a segment (or the playlist) from offset, with the stream's headers. */
        private DataSpec segment(Uri uri, long offset) {
            return stream.buildUpon().setUri(uri).setUriPositionOffset(0).setPosition(offset)
                    .setLength(C.LENGTH_UNSET).setKey(null).build();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            while (bytesRemaining != 0) {
                int read = upstream.read(buffer, offset,
                        bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining));
                if (read != C.RESULT_END_OF_INPUT) {
                    if (bytesRemaining != C.LENGTH_UNSET) {
                        bytesRemaining -= read;
                    }
                    return read;
                }
                upstream.close();
                opened = false;
                if (++index == segments.size()) {
                    break;
                }
                upstream.open(segment(segments.get(index), 0));
                opened = true;
            }
            return C.RESULT_END_OF_INPUT;
        }

        @Override
        public Uri getUri() {
            return stream == null ? null : stream.uri;
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return upstream.getResponseHeaders();
        }

        @Override
        public void close() throws IOException {
            if (opened) {
                opened = false;
                upstream.close();
            }
        }
    }

    /** The segment URIs of a media playlist: every line that is neither empty nor a tag. */
    private static List<Uri> parse(Uri playlistUri, String playlist) throws ParserException {
        if (!playlist.startsWith("#EXTM3U") || playlist.contains("#EXT-X-STREAM-INF")) {
            throw ParserException.createForMalformedManifest("Not a media playlist: " + playlistUri, null);
        }
        List<Uri> segments = new ArrayList<>();
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(UriUtil.resolveToUri(playlistUri.toString(), line));
            }
        }
        if (segments.isEmpty()) {
            throw ParserException.createForMalformedManifest("No media segments in " + playlistUri, null);
        }
        return segments;
    }
}
