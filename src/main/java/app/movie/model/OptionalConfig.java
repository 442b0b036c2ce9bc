/*
 * Groups four player features (ending, pause-play, slow and watermark settings) into one immutable
 * value. The equals and hashCode methods allow any part to be null, and they hand each present
 * part to that part's own methods.
 */
package app.movie.model;

import java.util.Objects;

public final class OptionalConfig {
    public final Ending ending;
    public final PausePlay pausePlay;
    public final Slow slow;
    public final WaterMask waterMask;

    public OptionalConfig(final Ending ending, final PausePlay pausePlay,
                          final Slow slow, final WaterMask waterMask) {
        super();
        this.ending = ending;
        this.pausePlay = pausePlay;
        this.slow = slow;
        this.waterMask = waterMask;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionalConfig)) return false;
        OptionalConfig o = (OptionalConfig) other;
        // Parts are compared with their own equals, so two configs match when each feature's
        // settings match, not only when they hold the same objects.
        if (!Objects.equals(ending, o.ending)) return false;
        if (!Objects.equals(pausePlay, o.pausePlay)) return false;
        if (!Objects.equals(slow, o.slow)) return false;
        return Objects.equals(waterMask, o.waterMask);
    }

    public int hashCode() {
        // A null part contributes 0 and a present part its own hashCode. Each step multiplies the
        // running total by 31 before adding, so swapping the values of two parts changes the
        // result.
        int result = (ending == null ? 0 : ending.hashCode());
        result = result * 31 + (pausePlay == null ? 0 : pausePlay.hashCode());
        result = result * 31 + (slow == null ? 0 : slow.hashCode());
        result = result * 31 + (waterMask == null ? 0 : waterMask.hashCode());
        return result;
    }

    public String toString() {
        return "OptionalConfig(ending=" + ending + ", pausePlay=" + pausePlay
                + ", slow=" + slow + ", waterMask=" + waterMask + ")";
    }
}
