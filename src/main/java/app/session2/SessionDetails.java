/*
 * Value object holding a session id; equality, hashing and toString all derive from that one
 * string.
 */
package app.session2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String string) {
        this.sessionId = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SessionDetails)) return false;
        object = (SessionDetails) object;
        // areEqual also treats two null ids as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, ((SessionDetails) object).sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(')').toString();
    }
}
