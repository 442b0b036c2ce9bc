package app.movie.model

/**
 * The kinds of home row, in the order HomeRowAdapter uses as view types (the ordinal). Written from
 * its caller (HomeRowAdapter).
 */
enum class RowType {
    CAST, RANK, GENRE, MOVIE, MOVIE_NO_TITLE, CONTINUE
}
