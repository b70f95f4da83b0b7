package app.response

import app.commands.EnterCypressOtaModeCommand
import app.commands.EnterMainModeCommand
import app.commands.EnterStmOtaModeCommand
import app.cypress.response.CypressOtaResponse
import app.cypress.response.CypressOtaStatus
import app.mode.DeviceMode
import app.ota.CypressOtaUploader
import app.responses.ResetResponse
import app.responses.VersionResponse
import app.shared.CypressOtaCommand
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.io.InputStream
import protocol.Command
import protocol.CommandType

/**
 * The scanner as a firmware update sees it: its mode, its root and Cypress OTA channels over the
 * session's socket, and the timeout its answers must come within.
 *
 * Root frames are `[command type][length][data]` both ways; the Cypress chip answers each command
 * with one status byte. The scanner starts in ROOT mode and only a reset brings it back there.
 */
class UpdateContext(val session: SessionState, responseTimeoutMs: Long) {
    /**
     * Tracked locally; it changes only after a mode command is written or disconnect is called.
     */
    var mode: DeviceMode = DeviceMode.ROOT
        private set

    val errorHandler = ResponseErrorHandler(responseTimeoutMs)
    val rootChannel = MessageChannel(MessageSender(session, ::encodeRoot), MessageReceiver(session, ::decodeRoot))
    /**
     * The status byte indexes CypressOtaStatus.values(), so a byte past the last status throws
     * ArrayIndexOutOfBoundsException.
     */
    val cypressOtaMessageChannel = MessageChannel<CypressOtaCommand>(
        MessageSender(session) { it.toBytes() },
        MessageReceiver(session) { CypressOtaResponse(CypressOtaStatus.values()[readByte(it)]) }
    )
    val systemCommands = SystemCommands(rootChannel, errorHandler)
    val cypressOtaUploader = CypressOtaUploader()

    fun prepare(): Completable = Completable.fromAction {
        // Checks the inner socket too, not only the session's socket.
        check(session.socket?.socket != null) { "Scanner is not connected" }
    }

    fun switchMode(target: DeviceMode): Completable = Completable.defer {
        val command = when (target) {
            // This branch comes first, so ROOT to ROOT completes instead of failing.
            mode -> return@defer Completable.complete()
            DeviceMode.MAIN -> EnterMainModeCommand()
            DeviceMode.CYPRESS_OTA -> EnterCypressOtaModeCommand()
            DeviceMode.STM_OTA -> EnterStmOtaModeCommand()
            DeviceMode.ROOT -> return@defer Completable.error(IllegalStateException("Only a reset returns the scanner from $mode to ROOT"))
        }
        // Other modes are entered only from ROOT, so MAIN to CYPRESS_OTA needs a reset in between.
        if (mode != DeviceMode.ROOT) return@defer Completable.error(IllegalStateException("Cannot enter $target from $mode"))
        // mode changes once the command is written; no answer is awaited.
        rootChannel.sender.send(command).doOnComplete { mode = target }
    }

    /**
     * The scanner drops the link as it restarts, and comes back in ROOT mode.
     */
    fun disconnect() {
        // Closes the inner socket, but session.socket stays set, so readDeviceInfo still finds the
        // address.
        session.socket?.socket?.close()
        mode = DeviceMode.ROOT
    }

    /**
     * The address of the scanner last connected, to reconnect to it.
     */
    fun readDeviceInfo(): Single<String> = Single.fromCallable {
        // Still works after disconnect, because the session keeps the socket object.
        checkNotNull(session.socket) { "No scanner was connected" }.remoteDevice.address
    }

    /**
     * Data must be at most 255 bytes, as its length goes in one byte. The type byte is the
     * CommandType ordinal.
     */
    private fun encodeRoot(command: Command): ByteArray =
        byteArrayOf(command.type.ordinal.toByte(), command.dataBytes.size.toByte()) + command.dataBytes

    private fun decodeRoot(input: InputStream): Any {
        // The first byte indexes CommandType.values(), mirroring encodeRoot.
        val type = CommandType.values()[readByte(input)]
        // Reads exactly the declared length; a stream that ends early throws IOException.
        val data = ByteArray(readByte(input)) { readByte(input).toByte() }
        return when (type) {
            CommandType.RESET -> ResetResponse
            // The version is decoded as US-ASCII.
            CommandType.GET_VERSION -> VersionResponse(String(data, Charsets.US_ASCII))
            else -> throw IOException("Unexpected $type message from the scanner")
        }
    }

    private fun readByte(input: InputStream): Int {
        val value = input.read()
        // read() returns -1 at the end of the stream, which means the scanner closed the link.
        if (value < 0) throw IOException("The scanner closed the connection")
        return value
    }
}
