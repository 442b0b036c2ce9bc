/*
 * Names the two content types the favorites view model switches between: movies and cast.
 */
package app.favorites;

public enum DetailTab {
    MOVIE,
    CAST
}
