package app.ui.settings

/** The settings screen's tabs; each shows its own child fragment. */
enum class SettingsSection {
    SUBTITLE, UPDATE, INTRODUCE
}
