package model

/** One subtitle of the playing source in the player's caption menu. */
data class CaptionTrack(val language: String, val name: String, val url: String, val selected: Boolean)
