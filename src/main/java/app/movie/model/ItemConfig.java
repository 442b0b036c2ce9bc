/*
 * Holds settings for one item: an optional skip value, a link, a runtime, a MIME type, an image
 * flag and a delay. equals compares every field, and hashCode folds them in declaration order. The
 * three reference fields may be null.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemConfig {

    /**
     * Boxed, unlike runtime and delay, so it can be null. equals compares it null-safely, and
     * hashCode counts null as 0.
     */
    public final Long skip;

    public final String link;

    public final long runtime;

    public final String mimeType;

    public final boolean isImg;

    public final long delay;

    public ItemConfig(Long skip, String link, long runtime, String mimeType, boolean isImg, long delay) {
        this.skip = skip;
        this.link = link;
        this.runtime = runtime;
        this.mimeType = mimeType;
        this.isImg = isImg;
        this.delay = delay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemConfig)) {
            return false;
        }
        ItemConfig itemConfig = (ItemConfig) obj;
        if (!Intrinsics.areEqual(this.skip, itemConfig.skip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, itemConfig.link)) {
            return false;
        }
        if (this.runtime != itemConfig.runtime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, itemConfig.mimeType)) {
            return false;
        }
        if (this.isImg != itemConfig.isImg) {
            return false;
        }
        if (this.delay != itemConfig.delay) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long skip = this.skip;
        int mimeTypeHash = 0;
        int hashCode = (skip == null ? 0 : skip.hashCode()) * 31;
        String link = this.link;
        int hash1 = (hashCode + (link == null ? 0 : link.hashCode())) * 31;
        long runtime = this.runtime;
        // (int)(x ^ (x >>> 32)) is the value Long.hashCode gives; it mixes the high 32 bits into
        // the low ones. Example: runtime 5 contributes 5, while runtime 4294967296 (2^32)
        // contributes 1.
        int hash2 = (hash1 + ((int) (runtime ^ (runtime >>> 32)))) * 31;
        String mimeType = this.mimeType;
        if (mimeType != null) {
            mimeTypeHash = mimeType.hashCode();
        }
        // A null mimeType adds 0. isImg then adds 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        int hash3 = (((hash2 + mimeTypeHash) * 31) + (this.isImg ? 1231 : 1237)) * 31;
        long delay = this.delay;
        // delay is folded the same way as runtime and is added last, with no further multiply.
        return hash3 + ((int) (delay ^ (delay >>> 32)));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ItemConfig(skip=").append(this.skip).append(", link=").append(this.link).append(", runtime=")
                .append(this.runtime).append(", mimeType=").append(this.mimeType).append(", isImg=")
                .append(this.isImg).append(", delay=");
        return stringBuilder.append(this.delay).append(")").toString();
    }
}
