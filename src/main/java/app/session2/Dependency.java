/*
 * Value holder pairing a G8.d_2 mutex with an optional i_2 subscriber; equality and hashing cover
 * both fields. subscriber starts null and is mutable, so a hash taken before it is set differs
 * from one taken after.
 */
package app.session2;

import app.installation.i_2;

public final class Dependency {
    public final G8.d_2 mutex;
    public i_2 subscriber;

    public Dependency(G8.d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Dependency)) return false;
            object = (Dependency) object;
            // Mutexes are compared with equals and subscribers through g7.i_2.b.
            if (!this.mutex.equals(((Dependency) object).mutex) || !g7.i_2.b(this.subscriber, ((Dependency) object).subscriber))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.mutex.hashCode();
        i_2 subscriber = this.subscriber;
        int n2 = 0;
        if (subscriber != null) {
            n2 = subscriber.hashCode();
        }
        // A null subscriber counts as 0; for example, a mutex hash of 5 with no subscriber gives
        // 155.
        return n * 31 + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Dependency(mutex=");
        stringBuilder.append((Object) this.mutex);
        stringBuilder.append(", subscriber=");
        stringBuilder.append((Object) this.subscriber);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
