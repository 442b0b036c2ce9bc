/*
 * Holder pairing a raw list with an optional percentage and an optional seconds value, plus an
 * ignore flag that starts false and can be set after construction.
 */
package app.movie.model;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionalData {
    public final ArrayList tvc;
    public final Float percent;
    public final Long sec;
    /**
     * This is the only non-final field. Because equals and hashCode include it, setting it changes
     * the object's equality and hash while the object is in use, including while it is stored in a
     * hash-based collection.
     */
    public boolean ignore = false;

    public OptionalData(final ArrayList tvc, final Float percent,
                        final Long sec) {
        super();
        this.tvc = tvc;
        this.percent = percent;
        this.sec = sec;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionalData)) return false;
        OptionalData o = (OptionalData) other;
        // ArrayList.equals compares element by element in order, so two lists with the same items
        // in a different order are not equal.
        if (!tvc.equals(o.tvc)) return false;
        if (!Objects.equals(percent, o.percent)) return false;
        if (!Objects.equals(sec, o.sec)) return false;
        return ignore == o.ignore;
    }

    public int hashCode() {
        int result = tvc.hashCode();
        result = result * 31 + (percent == null ? 0 : percent.hashCode());
        result = result * 31 + (sec == null ? 0 : sec.hashCode());
        result = result * 31 + (ignore ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "OptionalData(tvc=" + tvc + ", percent=" + percent + ", sec=" + sec
                + ", ignore=" + ignore + ")";
    }
}
