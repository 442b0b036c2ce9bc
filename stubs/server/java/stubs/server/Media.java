/*
 * Part of the stand-in for the app's backend (stubs/server), which can't be had: the files it
 * serves itself, made on the fly: small PNG pictures, silent MP3 (the pre-roll ad, and the segments
 * of the HLS playlists that the episodes' streams and the trailers are: media whose duration is known
 * and whose position runs, under Robolectric too; there is no picture, video decoding is the
 * device's part), WebVTT subtitles, and a placeholder APK.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {

    private Media() {}

    /** A 160x90 PNG in a colour taken from the name, with text written on it if given. */
    static byte[] png(String name, String text) {
        System.setProperty("java.awt.headless", "true");
        int w = text == null ? 160 : 480;
        int h = text == null ? 90 : 120;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = name.hashCode();
        g.setColor(new Color(64 + (hash & 0x7f), 64 + ((hash >> 8) & 0x7f), 64 + ((hash >> 16) & 0x7f)));
        g.fillRect(0, 0, w, h);
        if (text != null) {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
            g.drawString(text, 8, h / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A finished (VOD) HLS playlist of packed-audio segments seg0.mp3 ... of 10 s each. */
    static String playlist(int segments) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < segments; i++) {
            b.append("#EXTINF:10.0,\nseg").append(i).append(".mp3\n");
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * Silent MP3 of about {@code seconds}: MPEG-1 Layer III frames, 128 kbps, 44.1 kHz, mono, 1152 samples
     * each, padded in turn so the bit rate is exact. Side info and main data are all zero: no
     * granule has any bits, which decodes to silence.
     */
    static byte[] mp3(int seconds) {
        int frames = (int) Math.ceil(seconds * 44100.0 / 1152);
        // A frame is 144 * bitrate / sample rate bytes (417.96 here): 417, or 418 with padding.
        long bytesTimes44100 = 144L * 128000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            int size = (int) ((i + 1) * bytesTimes44100 / 44100 - i * bytesTimes44100 / 44100);
            byte[] frame = new byte[size];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
            frame[2] = (byte) (0x90 | (size - 417) << 1); // 128 kbps, 44.1 kHz, padding bit
            frame[3] = (byte) 0xC0; // mono
            out.write(frame, 0, size);
        }
        return out.toByteArray();
    }

    /** WebVTT with one cue every 10 s, naming the episode and the language. */
    static String webVtt(String episodeName, String lang, int cues) {
        StringBuilder b = new StringBuilder("WEBVTT\n\n");
        for (int i = 0; i < cues; i++) {
            b.append(String.format("%02d:%02d.000 --> %02d:%02d.000\n", i * 10 / 60, i * 10 % 60,
                    (i * 10 + 8) / 60, (i * 10 + 8) % 60));
            b.append('[').append(lang).append("] ").append(episodeName).append(" - line ").append(i + 1).append("\n\n");
        }
        return b.toString();
    }

    /** A zip holding only a note: stands for the update package (installing is the system's part). */
    static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Placeholder update package from the stand-in server.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
