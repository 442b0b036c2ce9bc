/*
 * Order matters: MovieFavoriteCollector switches on these ordinals, 0 to 3.
 */
package app.movie.detail;

public enum PendingAction {
    INIT,
    FAVORITE,
    PLAYLIST,
    REQUIRE_LOGIN;
}
