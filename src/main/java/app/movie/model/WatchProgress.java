/*
 * Progress record for one episode: a fixed episode id, plus a position and a duration in seconds,
 * a counter and a saved flag, all of which can change after construction.
 */
package app.movie.model;

public final class WatchProgress {
    public final String episodeId;
    public long positionS;
    public long durationS;
    public int count;
    public boolean saved;

    /**
     * count and saved are not parameters, so every new record starts at 0 and false.
     */
    public WatchProgress(final String episodeId, final long positionS, final long durationS) {
        super();
        this.episodeId = episodeId;
        this.positionS = positionS;
        this.durationS = durationS;
        this.count = 0;
        this.saved = false;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchProgress)) return false;
        WatchProgress o = (WatchProgress) other;
        if (!episodeId.equals(o.episodeId)) return false;
        // Every mutable field takes part in equality, so two records for the same episode differ
        // once their position, count or saved flag diverge.
        if (positionS != o.positionS) return false;
        if (durationS != o.durationS) return false;
        if (count != o.count) return false;
        return saved == o.saved;
    }

    public int hashCode() {
        int result = episodeId.hashCode();
        result = result * 31 + Long.hashCode(positionS);
        result = result * 31 + Long.hashCode(durationS);
        result = result * 31 + count;
        result = result * 31 + (saved ? 1231 : 1237);
        return result;
    }

    public String toString() {
        // The string form is labelled "Pre(" rather than with the class name, which matters when
        // searching logs for it.
        return "Pre(episodeId=" + episodeId + ", positionS=" + positionS + ", durationS="
                + durationS + ", count=" + count + ", saved=" + saved + ")";
    }
}
