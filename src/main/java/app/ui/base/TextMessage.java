/*
 * Toast message carrying a literal non-null string and a long-display flag; it has no duration,
 * and its icon is a fixed resource constant that appears only in hashCode and toString.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessage extends ToastMessage {
    public final String message;
    public boolean longDuration;

    public TextMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.longDuration = false;
    }

    @Override
    public final Integer getDurationMs() {
        return null;
    }

    @Override
    public final boolean isLong() {
        return this.longDuration;
    }

    @Override
    public final void markLong() {
        this.longDuration = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextMessage)) return false;
        TextMessage that = (TextMessage) obj;
        // The icon is a constant, so only message and longDuration need comparing.
        return Intrinsics.areEqual(this.message, that.message)
                && this.longDuration == that.longDuration;
    }

    public final int hashCode() {
        // The constant icon is hashed in the position the icon field takes in the other message
        // types, so all of them follow one scheme.
        return ((((this.message.hashCode() * 31) + 2131231122) * 31)
                + (this.longDuration ? 1231 : 1237)) * 31;
    }

    public final String toString() {
        int iconRes = 2131231122;
        boolean isLong = this.longDuration;
        Object durationMs = null;
        String message = this.message;
        return "Text(message=" + message + ", iconRes=" + iconRes + ", isLong=" + isLong + ", durationMs=" + durationMs + ")";
    }
}
