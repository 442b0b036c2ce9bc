/*
 * Value holder for a possibly null NetworkResponse after a write. It compares, hashes and prints
 * by that response only.
 */
package coil.network;

import coil3.network.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WriteResult {
    public final NetworkResponse response;

    public WriteResult(NetworkResponse networkResponse) {
        this.response = networkResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check means a WriteResult never equals a ReadResult, even one holding the
        // same response.
        if (!(obj instanceof WriteResult)) {
            return false;
        }
        NetworkResponse networkResponse = ((WriteResult) obj).response;
        return Intrinsics.areEqual(this.response, networkResponse);
    }

    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        // The + 0 leaves the hash equal to the response's own hash, or 0 for a null response.
        return (networkResponse == null ? 0 : networkResponse.hashCode()) + 0;
    }

    public final String toString() {
        return "WriteResult(response=" + this.response + ')';
    }
}
