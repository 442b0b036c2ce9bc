/*
 * Settings for a slow feature: content, target and an open flag, a start delay, a repeat interval
 * and a times count. Every field except times is final, so times is the one value that can change
 * after construction. Because equals and hashCode include times, changing it changes both equality
 * and hash.
 */
package app.movie.model;

import java.util.Objects;

public final class Slow {
    public final String content;
    public final boolean isOpen;
    public final String target;
    public final long after;
    public final long interval;
    public long times;

    public Slow(final String content, final boolean isOpen, final String target,
                final long after, final long interval, final long times) {
        super();
        this.content = content;
        this.isOpen = isOpen;
        this.target = target;
        this.after = after;
        this.interval = interval;
        this.times = times;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Slow)) return false;
        Slow o = (Slow) other;
        if (!Objects.equals(content, o.content)) return false;
        if (isOpen != o.isOpen) return false;
        if (!Objects.equals(target, o.target)) return false;
        if (after != o.after) return false;
        if (interval != o.interval) return false;
        return times == o.times;
    }

    public int hashCode() {
        int result = Objects.hashCode(content);
        result = result * 31 + (isOpen ? 1231 : 1237);
        result = result * 31 + Objects.hashCode(target);
        // after, interval and times each go through Long.hashCode, which XORs the upper and lower
        // 32 bits. A value within int range, such as interval = 30, contributes itself.
        result = result * 31 + Long.hashCode(after);
        result = result * 31 + Long.hashCode(interval);
        result = result * 31 + Long.hashCode(times);
        return result;
    }

    public String toString() {
        return "Slow(content=" + content + ", isOpen=" + isOpen + ", target=" + target
                + ", after=" + after + ", interval=" + interval + ", times=" + times + ")";
    }
}
