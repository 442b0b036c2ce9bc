/*
 * Playlist whose id and name are fixed at construction and whose movie count can be updated later.
 */
package app.movie.model;

import java.util.Objects;

public final class Playlist {
    public final String id;
    public final String name;
    public int totalMovie;

    /**
     * The count comes first in the parameter list, before id and name.
     */
    public Playlist(final int totalMovie, final String id, final String name) {
        super();
        this.id = id;
        this.name = name;
        this.totalMovie = totalMovie;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Playlist)) return false;
        Playlist o = (Playlist) other;
        if (!Objects.equals(id, o.id)) return false;
        if (!Objects.equals(name, o.name)) return false;
        return totalMovie == o.totalMovie;
    }

    public int hashCode() {
        // Example: id "a" (hash 97), name "b" (hash 98) and totalMovie 3 give (97 × 31 + 98) × 31
        // + 3 = 96258. Changing the count later changes the hash.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + totalMovie;
        return result;
    }

    public String toString() {
        return "Playlist(id=" + id + ", name=" + name + ", totalMovie=" + totalMovie + ")";
    }
}
