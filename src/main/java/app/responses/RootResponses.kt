package app.responses

/**
 * The scanner's answer to a reset.
 */
object ResetResponse

/**
 * The scanner's answer to GetVersionCommand.
 */
data class VersionResponse(val version: String)
