package dashboard.settings

/**
 * Told about the modules that the user picks on the module selection screen.
 */
interface ModuleSelectionListener
