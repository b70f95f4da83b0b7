package firmwareupdate

import auth.TokenSource
import firmwarefile.FirmwareFileSource
import notify.Notifier

/**
 * Updates the scanner firmware files; true when they were updated.
 */
class FirmwareUpdateUseCase(val fileSource: FirmwareFileSource, val notifier: Notifier, val tokenSource: TokenSource) {
    /**
     * False without a token, since the file source then skips the update.
     */
    suspend operator fun invoke(): Boolean = fileSource.update()
}
