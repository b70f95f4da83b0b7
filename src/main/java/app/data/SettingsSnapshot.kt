package app.data

/**
 * A plain copy of the device settings that an update block can change.
 */
data class SettingsSnapshot(
    val language: String,
    val userSelected: Boolean,
    val moduleSelected: List<String>,
    val lastInstructionId: String,
)
