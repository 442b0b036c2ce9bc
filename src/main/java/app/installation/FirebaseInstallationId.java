/*
 * Holds an installation id and its auth token as an immutable pair with value semantics. Two
 * instances are equal exactly when both strings match, nulls included, and hashCode uses the same
 * two fields, so equal instances hash alike.
 */
package app.installation;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstallationId {
    public final String authToken;
    public final String fid;

    /**
     * Neither argument is checked, so either field may be null; note that fid comes before
     * authToken here.
     */
    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) o;
        String otherFid = firebaseInstallationId.fid;
        String ownFid = this.fid;
        if (Intrinsics.areEqual(ownFid, otherFid)) {
            if (Intrinsics.areEqual(this.authToken, firebaseInstallationId.authToken)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String fid = this.fid;
        int authTokenHash = 0;
        // fid is weighted by 31 and authToken is added, with null counting as 0; fid "a" (hash 97)
        // with a null token gives 3007.
        int result = (fid == null ? 0 : fid.hashCode()) * 31;
        String authToken = this.authToken;
        if (authToken != null) {
            authTokenHash = authToken.hashCode();
        }
        return result + authTokenHash;
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
