package app.state

/**
 * The settings dialog's video quality choices, AUTO first and then from the tallest height down;
 * the dialog's quality handler turns each one (by ordinal) into the player's video height range.
 */
enum class Quality {
    AUTO,
    QUHD,
    UHD,
    QHD,
    FHD,
    HD,
    SDP,
    SD,
}
