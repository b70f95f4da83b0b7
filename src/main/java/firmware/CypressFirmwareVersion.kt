package firmware

import versioning.ApiVersion

/** The version of the scanner's Cypress (Bluetooth) firmware. */
data class CypressFirmwareVersion(
    override val apiMajorVersion: Int,
    override val apiMinorVersion: Int,
) : ApiVersion
