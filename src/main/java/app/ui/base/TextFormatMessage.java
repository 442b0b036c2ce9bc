/*
 * Toast message made of a string resource id and a list of format arguments, with an icon resource
 * chosen at construction and a long-display flag; it never has a duration.
 */
package app.ui.base;

import java.util.List;

public final class TextFormatMessage extends ToastMessage {
    public final int messageId;
    public final List texts;
    public final int iconRes;
    /**
     * Only markLong changes this flag, and equals and hashCode both use it, so setting it changes
     * the hash of a message already stored in a hash set or map.
     */
    public boolean longDuration;

    public TextFormatMessage(int messageId, int defaults, List texts) {
        // Bit 4 of defaults picks the default icon, otherwise the fixed one is used
        int iconRes = (defaults & 4) != 0 ? 2131231121 : 2131231082;
        this.messageId = messageId;
        this.texts = texts;
        this.iconRes = iconRes;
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
        if (!(obj instanceof TextFormatMessage)) return false;
        TextFormatMessage that = (TextFormatMessage) obj;
        return this.messageId == that.messageId
                && this.texts.equals(that.texts)
                && this.iconRes == that.iconRes
                && this.longDuration == that.longDuration;
    }

    public final int hashCode() {
        // Uses the same fields as equals, each step multiplied by 31; the trailing 31 + 0 covers
        // the duration, which is always null here, as toString also shows.
        return (((((Integer.hashCode(this.messageId) * 31 + this.texts.hashCode()) * 31)
                + this.iconRes) * 31)
                + (this.longDuration ? 1231 : 1237)) * 31 + 0;
    }

    public final String toString() {
        Integer durationMs = null;
        int messageId = this.messageId;
        List texts = this.texts;
        int iconRes = this.iconRes;
        boolean isLong = this.longDuration;
        return "TextFormat(messageId=" + messageId + ", texts=" + texts + ", iconRes=" + iconRes + ", isLong=" + isLong + ", durationMs=" + durationMs + ")";
    }
}
