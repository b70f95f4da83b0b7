package settings

/** What the settings screen is told to do. */
sealed class SettingsEvent {
    /** Reload the settings shown. */
    object Refresh : SettingsEvent()
}
