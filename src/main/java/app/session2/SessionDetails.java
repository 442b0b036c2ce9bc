package app.session2;

import e0.b0_2;

/**
 * Value type whose equality and hash depend only on sessionId.
 */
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
        if (!g7.i_2.b(this.sessionId, ((SessionDetails) object).sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls sessionId.hashCode() directly, so sessionId must be non-null here.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return b0_2.j(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
