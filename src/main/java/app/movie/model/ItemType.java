/*
 * Lists the kinds of entry an ItemMovieDetail can be tagged with, including two placeholder kinds.
 */
package app.movie.model;

public enum ItemType {
    EPISODE,
    CAST,
    RELATE,
    PLACEHOLDER,
    PLACEHOLDER_CAST
}
