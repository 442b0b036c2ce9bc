package language

/** The audio menu's language values; AUTO leaves the choice to the player. */
object AudioLanguage {
    const val AUTO = "auto"
}
