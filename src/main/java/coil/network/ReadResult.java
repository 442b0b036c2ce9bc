/*
 * Value holder for one possibly null NetworkResponse after a read. Its equality, hash and string
 * form depend on that response alone.
 */
package coil.network;

import coil3.network.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final NetworkResponse response;

    public ReadResult(NetworkResponse networkResponse) {
        this.response = networkResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadResult)) {
            return false;
        }
        ReadResult readResult = (ReadResult) obj;
        readResult.getClass();
        return Intrinsics.areEqual(this.response, readResult.response);
    }

    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        // A null response hashes to 0, so all results with a null response are equal and share a
        // hash.
        return (networkResponse == null ? 0 : networkResponse.hashCode()) + 0;
    }

    public final String toString() {
        // The request part always prints as null, because no request is stored.
        return "ReadResult(request=null, response=" + this.response + ')';
    }
}
