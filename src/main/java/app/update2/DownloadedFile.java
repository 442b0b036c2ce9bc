/*
 * Value object marking a download that finished at a local File. Equality, hash and text all
 * derive from that one file, and collectors pick installApk when they see this type.
 */
package app.update2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedFile implements DetailStateCollector {
    /**
     * Never null, because the constructor rejects null before assigning it.
     */
    public final File file;

    public DownloadedFile(File file2) {
        Intrinsics.checkNotNullParameter(file2, "file");
        this.file = file2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, ((DownloadedFile) obj).file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Downloaded(file=" + this.file + ")";
    }
}
