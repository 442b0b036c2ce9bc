package app.state

/**
 * Subtitle text size, smallest first. The settings store keeps the ordinal (NORMAL, 2, is the
 * default), so the order of the entries must not change.
 */
enum class SubSize(
    /** Multiplies the player's base subtitle text size (the player view reads it). */
    val scale: Float,
) {
    VERY_SMALL(0.7f),
    SMALL(0.85f),
    NORMAL(1f),
    LARGE(1.2f),
    VERY_LARGE(1.4f),
    SUPER_LARGE(1.6f),
}
