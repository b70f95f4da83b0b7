package app.data

/**
 * The project configuration as the app holds it.
 */
data class AppConfig(val projectId: String, val defaults: Defaults) {
    /**
     * Holds the default language that AppGlobals copies into the stored settings.
     */
    data class Defaults(val language: String)
}
