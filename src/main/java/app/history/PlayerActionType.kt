package app.history

/**
 * One-shot actions the player's view model sends to the screen (wrapped in a SingleUseValue):
 * LOADING while a source loads, PLAY to start the loaded source, PAUSE, RETRY to restart from the
 * saved position, HIDE_NEXT_EPISODE on the last episode; NONE sends nothing.
 */
enum class PlayerActionType {
    NONE,
    LOADING,
    PLAY,
    PAUSE,
    RETRY,
    HIDE_NEXT_EPISODE,
}
