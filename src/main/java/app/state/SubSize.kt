package app.state

/**
 * Subtitle text size, smallest first. The settings store keeps the ordinal (NORMAL, 2, is the
 * default), so the order of the entries must not change.
 */
enum class SubSize {
    VERY_SMALL,
    SMALL,
    NORMAL,
    LARGE,
    VERY_LARGE,
    SUPER_LARGE,
}
