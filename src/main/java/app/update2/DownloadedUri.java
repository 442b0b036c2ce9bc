/*
 * Counterpart of DownloadedFile for a download that ended at an Android Uri instead of a File.
 * Collectors tell the two apart with instanceof and call installApkFromUri for this one.
 */
package app.update2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedUri implements DetailStateCollector {
    /**
     * Non-null by the constructor check; equals and hashCode rest on it alone.
     */
    public final Uri uri;

    public DownloadedUri(Uri uri2) {
        Intrinsics.checkNotNullParameter(uri2, "uri");
        this.uri = uri2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, ((DownloadedUri) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadedR(uri=" + this.uri + ")";
    }
}
