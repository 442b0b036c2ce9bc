/*
 * Toast message for a string resource id with an icon resource, an optional duration in
 * milliseconds and a long-display flag that markLong sets; the shorter constructors fill the gaps
 * through the defaults bit mask of the full one.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public final class TextIdMessage extends ToastMessage {
    public final int messageId;
    public final int iconRes;
    public boolean longDuration;
    public final Integer durationMs;

    public TextIdMessage(int messageId) {
        // The mask 2 | 8 = 10 swaps in the default icon and drops the duration, so the 0 passed
        // here is never stored.
        this(messageId, 0, null, 2 | 8);
    }

    public TextIdMessage(int messageId, int iconRes) {
        // Mask 8 keeps the given icon and leaves the duration null.
        this(messageId, iconRes, null, 8);
    }

    public TextIdMessage(int messageId, int iconRes, Integer durationMs, int defaults) {
        // Bits 2 and 8 of defaults select the default icon and no duration
        iconRes = (defaults & 2) != 0 ? 2131231121 : iconRes;
        // With defaults 0 both the icon and duration arguments are kept as passed; bits other than
        // 2 and 8 have no effect.
        durationMs = (defaults & 8) != 0 ? null : durationMs;
        this.messageId = messageId;
        this.iconRes = iconRes;
        this.longDuration = false;
        this.durationMs = durationMs;
    }

    @Override
    public final Integer getDurationMs() {
        return this.durationMs;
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
        if (!(obj instanceof TextIdMessage)) return false;
        TextIdMessage that = (TextIdMessage) obj;
        return this.messageId == that.messageId
                && this.iconRes == that.iconRes
                && this.longDuration == that.longDuration
                && Intrinsics.areEqual(this.durationMs, that.durationMs);
    }

    public final int hashCode() {
        // The duration hash is added last, with null counted as 0, matching the null-safe
        // comparison in equals.
        return (this.durationMs == null ? 0 : this.durationMs.hashCode())
                + ((((Integer.hashCode(this.messageId) * 31 + this.iconRes) * 31)
                + (this.longDuration ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        int messageId = this.messageId;
        int iconRes = this.iconRes;
        boolean isLong = this.longDuration;
        Integer durationMs = this.durationMs;
        return "TextId(messageId=" + messageId + ", iconRes=" + iconRes + ", isLong=" + isLong + ", durationMs=" + durationMs + ")";
    }
}
