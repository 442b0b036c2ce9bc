/*
 * Modes written to RoPlayerView.skipButtonState by the listeners.
 */
package app.player.ui;

public enum OverlayMode {
    GONE,
    INTRO,
    OUTRO,
    FORCE
}
