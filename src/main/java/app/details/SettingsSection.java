/*
 * The three sections the settings dialog can show; click codes 4 to 6 select them in this order.
 */
package app.details;

public enum SettingsSection {
    PLAY_QUALITY,
    SUBTITLE_CONFIG,
    PLAY_SPEED
}
