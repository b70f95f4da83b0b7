/*
 * Writes a chunk command, reads one reply within the handler's timeout and passes only a reply
 * with the expected status. Any other status, or a timeout, fails the Completable.
 * ChecksumCalculator gives the image's CRC-32 as an Int.
 */
package app.ota

import app.cypress.command.ImageChunkCommand
import app.cypress.response.CypressOtaResponse
import app.cypress.response.CypressOtaStatus
import app.response.MessageChannel
import app.response.ResponseErrorHandler
import app.shared.CypressOtaCommand
import io.reactivex.Completable
import io.reactivex.Single
import java.util.zip.CRC32

/**
 * Sends the image to the Cypress chip chunk by chunk; each chunk must be acknowledged OK.
 */
class CypressOtaUploader {
    val checksumCalculator = ChecksumCalculator()

    /**
     * The read is deferred so it starts only once the send completes, and the timeout wraps both
     * the send and the reply.
     */
    fun sendChunk(channel: MessageChannel<CypressOtaCommand>, errorHandler: ResponseErrorHandler, chunk: ByteArray): Completable =
        expectStatus(
            errorHandler.withResponseTimeout(
                channel.sender.send(ImageChunkCommand(chunk))
                    .andThen(Single.defer<CypressOtaResponse> { channel.receiver.awaitResponse() })
            ),
            CypressOtaStatus.OK,
            "ImageChunkCommand"
        )

    companion object {
        @JvmStatic
        fun expectStatus(response: Single<CypressOtaResponse>, status: CypressOtaStatus, command: String): Completable =
            response.flatMapCompletable {
                if (it.status == status) Completable.complete()
                else Completable.error(IllegalStateException("$command answered ${it.status} instead of $status"))
            }
    }
}

/**
 * The image checksum the chip verifies: CRC-32 of the whole image.
 */
class ChecksumCalculator {
    /**
     * CRC32.value is an unsigned 32-bit Long; toInt keeps the low 32 bits, so 0xFFFFFFFF becomes
     * -1.
     */
    fun calculate(bytes: ByteArray): Int = CRC32().apply { update(bytes) }.value.toInt()
}
