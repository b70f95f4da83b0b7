package firmware.local

import java.io.File

/**
 * Firmware images downloaded to the device, one file per chip and version.
 */
class FirmwareLocalDataSource(private val firmwareDir: File) {
    /**
     * Reads firmwareDir/chip/version whole and throws if that file is missing.
     */
    fun getFirmwareForUpdate(version: String, chip: String): ByteArray =
        File(File(firmwareDir, chip), version).readBytes()
}
