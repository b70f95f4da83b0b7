package firmware

import versioning.ApiVersion

/** The version of the scanner's Cypress (Bluetooth) firmware. */
data class CypressFirmwareVersion(
    override val apiMajorVersion: Int,
    override val apiMinorVersion: Int,
    val firmwareMajorVersion: Int = 0,
    val firmwareMinorVersion: Int = 0,
) : ApiVersion
