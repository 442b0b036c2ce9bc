/*
 * Empty marker interface; it declares no members.
 */
package app.details;

public interface SettingsHost {
}
