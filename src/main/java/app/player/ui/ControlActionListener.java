package app.player.ui;

/**
 * The screen that hosts a control view (the player activity): the control view and the player
 * view hand it the clicks that act on the screen rather than on the player. Its members are
 * written from the listeners' branches, where R8 had inlined the one host's code (the branches
 * cast the host to the activity); the host implements each one.
 */
public interface ControlActionListener {
    /** Marks the playback to restart and moves on to the next episode (SkipToNext). */
    void onSkipToNext();

    /** Shows the player settings sheet (PlayerSettingsFragment) unless it is showing. */
    void onShowPlayerSettings();

    /** Shows the track selection dialog (TrackSelectionDialogFragment) unless it is showing. */
    void onShowTrackSelection();

    /** Shows the track dialog (PlayerTrackDialog) unless it is showing. */
    void onShowTracks();

    /** Shows the settings dialog (PlayerSettingsDialog) unless it is showing. */
    void onShowSettings();

    /**
     * Pauses the player, prepares the screen for a dialog, marks the playback to restart and shows
     * the options dialog (PlayerOptionsDialog) unless it is showing.
     */
    void onShowOptions();

    /** Playback was paused by the play/pause button: the current stream's pause ad may follow. */
    void onPausedByUser();
}
