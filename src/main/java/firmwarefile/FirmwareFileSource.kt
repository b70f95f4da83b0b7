package firmwarefile

import auth.TokenSource
import firmware.FirmwareFileUpdater

/**
 * The firmware files of the signed-in user: nothing is updated without a token.
 */
class FirmwareFileSource(val updater: FirmwareFileUpdater, val tokenSource: TokenSource) {
    /**
     * Without a token this returns false and the updater never runs.
     */
    suspend fun update(): Boolean = tokenSource.token != null && updater.update()
}
