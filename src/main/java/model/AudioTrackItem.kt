package model

/** One entry of the player's audio menu: a language (or AudioLanguage.AUTO) and whether it is chosen. */
data class AudioTrackItem(val language: String, var selected: Boolean)
