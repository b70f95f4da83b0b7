package firmware.state

/**
 * The steps a firmware update reports, in order.
 */
object UpdateStarted

object WritingCommand

object TransferringImage

/**
 * The only step that carries data: the transfer progress.
 */
data class TransferProgress(val progress: Float)

object Completing

object VerifyingVersion
