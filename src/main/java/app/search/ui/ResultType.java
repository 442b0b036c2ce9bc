/*
 * Declares two constants, MOVIE and CAST, with no other members.
 */
package app.search.ui;

public enum ResultType {
    MOVIE,
    CAST
}
