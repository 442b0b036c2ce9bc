package app.state

/**
 * Subtitle height on screen, lowest first. The settings store keeps the ordinal (LOW, 1, is the
 * default), so the order of the entries must not change.
 */
enum class SubPosition {
    VERY_LOW,
    LOW,
    NORMAL,
    HIGH,
    VERY_HIGH,
}
