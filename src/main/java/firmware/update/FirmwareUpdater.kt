/*
 * Runs the steps of a device firmware update as suspending functions, each emitting a state object
 * to a shared FlowCollector and then awaiting an RxJava chain. Most steps first call prepare and
 * switch the device to a mode (ROOT or CYPRESS_OTA), then send a command on that mode's channel
 * and wait for its reply within the error handler's response timeout. Failures reach the caller as
 * exceptions thrown from await or collect. The class keeps no state between steps, and nothing
 * here enforces the order in which callers invoke them.
 */
package firmware.update

import app.commands.GetVersionCommand
import app.commands.ResetCommand
import app.cypress.command.CypressOtaValueCommand
import app.cypress.command.PrepareDownloadCommand
import app.cypress.response.CypressOtaResponse
import app.cypress.response.CypressOtaStatus
import app.mode.DeviceMode
import app.ota.CypressOtaUploader
import app.responses.ResetResponse
import app.responses.VersionResponse
import app.response.UpdateContext
import app.util.split
import firmware.callback.UpdateCallback
import firmware.local.FirmwareLocalDataSource
import firmware.state.Completing
import firmware.state.TransferProgress
import firmware.state.TransferringImage
import firmware.state.UpdateStarted
import firmware.state.VerifyingVersion
import firmware.state.WritingCommand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.yield

class FirmwareUpdater(
    @JvmField val connectionHelper: ConnectionHelper,
    @JvmField val firmwareLocalDataSource: FirmwareLocalDataSource
) {

    lateinit var updateCallback: UpdateCallback

    /**
     * Emits UpdateStarted, switches to ROOT, sends ResetCommand, waits for its ResetResponse and
     * then disconnects; the reply's content is dropped by ignoreElement, so only its timely
     * arrival matters.
     */
    suspend fun runUpdate(
        collector: FlowCollector<Any>,
        updateContext: UpdateContext
    ) {
        collector.emit(UpdateStarted)

        val modeSwitch = updateContext.prepare()
            .andThen(updateContext.switchMode(DeviceMode.ROOT))
        val channel = updateContext.rootChannel
        val receiver = channel.receiver
        // Single.defer delays the awaitResponse call until the send has completed, so the receiver
        // is only asked for a reply once the command is out.
        val response = channel.sender.send(ResetCommand())
            .andThen(Single.defer<ResetResponse> { receiver.awaitResponse() })

        modeSwitch.andThen(updateContext.errorHandler.withResponseTimeout(response))
            .ignoreElement()
            .andThen(Completable.fromAction { updateContext.disconnect() })
            .await()
        // Gives other coroutines a turn after the disconnect and lets a cancellation be noticed
        // here.
        yield()
    }

    suspend fun writeCommand(
        collector: FlowCollector<Any>,
        updateContext: UpdateContext,
        command: String
    ) {
        collector.emit(WritingCommand)
        // Emits WritingCommand before the raw command string goes through connectionHelper for
        // this context.
        connectionHelper.send(updateContext, command)
        yield()
    }

    suspend fun transferFirmwareImage(
        collector: FlowCollector<Any>,
        updateContext: UpdateContext,
        chipVersion: String
    ) {
        collector.emit(TransferringImage)
        // The image is chosen by chipVersion together with the fixed "cypress" key.
        val firmwareBin = firmwareLocalDataSource.getFirmwareForUpdate(chipVersion, "cypress")

        val modeSwitch = updateContext.prepare()
            .andThen(updateContext.switchMode(DeviceMode.CYPRESS_OTA))
        val uploader = updateContext.cypressOtaUploader
        val channel = updateContext.cypressOtaMessageChannel
        val errorHandler = updateContext.errorHandler

        val prepareSent = channel.sender.send(PrepareDownloadCommand())
        val prepareReceiver = channel.receiver
        val prepareDownload = CypressOtaUploader.expectStatus(
            errorHandler.withResponseTimeout(
                prepareSent.andThen(Single.defer<CypressOtaResponse> { prepareReceiver.awaitResponse() })
            ),
            CypressOtaStatus.OK,
            "PrepareDownloadCommand"
        )

        // announces the image size before the chunks are sent
        val downloadSent = channel.sender.send(CypressOtaValueCommand(firmwareBin.size, 0))
        val downloadReceiver = channel.receiver
        val download = CypressOtaUploader.expectStatus(
            errorHandler.withResponseTimeout(
                downloadSent.andThen(Single.defer<CypressOtaResponse> { downloadReceiver.awaitResponse() })
            ),
            CypressOtaStatus.OK,
            "DownloadCommand"
        )

        // the first 16 bytes go as their own chunk, the rest in chunks of 253 bytes
        val chunks = if (firmwareBin.size < 16) {
            // An image under 16 bytes is sent whole as one chunk; an image of exactly 16 bytes
            // becomes the header plus whatever split returns for an empty body.
            listOf(firmwareBin)
        } else {
            val header = firmwareBin.toList().subList(0, 16).toByteArray()
            // For example, a 1000-byte image gives a 16-byte header and a 984-byte body to split.
            val body = firmwareBin.toList().subList(16, firmwareBin.size).toByteArray()
            listOf(header) + split(253, body)
        }

        // Progress is the share of chunks sent so far, so with 5 chunks the values are 0.2, 0.4,
        // 0.6, 0.8 and 1.0.
        val allChunks = chunks
            .mapIndexed { index, bytes ->
                Pair(bytes, (index + 1).toFloat() / chunks.size)
            }.toObservable()

        // Prepare and download must both return OK before any chunk is sent. concatMap sends the
        // chunks strictly in order, each only after the previous sendChunk has completed.
        val transfer = prepareDownload.andThen(download)
            .andThen(allChunks)
            .concatMap { (chunk, progress) ->
                uploader.sendChunk(channel, errorHandler, chunk)
                    .andThen(Observable.just(progress))
            }

        // The checksum covers the whole image. It uses the same value command as the size, with 1
        // as the second argument instead of 0.
        val checksum = uploader.checksumCalculator.calculate(firmwareBin)
        val verifySent = channel.sender.send(CypressOtaValueCommand(checksum, 1))
        val verifyReceiver = channel.receiver
        val verifyImage = CypressOtaUploader.expectStatus(
            errorHandler.withResponseTimeout(
                verifySent.andThen(Single.defer<CypressOtaResponse> { verifyReceiver.awaitResponse() })
            ),
            CypressOtaStatus.OK,
            "VerifyImageCommand"
        )

        // Because verifyImage is concatenated after the progress items, TransferProgress(1.0) is
        // emitted before verification. The flow ends only once verification returns OK.
        modeSwitch.andThen(transfer.concatWith(verifyImage))
            .map { progress -> TransferProgress(progress) }
            .asFlow()
            .collect { collector.emit(it) }
    }

    suspend fun completeUpdate(
        collector: FlowCollector<Any>,
        updateContext: UpdateContext
    ) {
        collector.emit(Completing)
        // Emits Completing, reads the device info and reconnects with it; an error in either step
        // is thrown from await.
        updateContext.readDeviceInfo()
            .flatMapCompletable { deviceInfo -> connectionHelper.reconnect(updateContext, deviceInfo) }
            .await()
    }

    suspend fun verifyFirmwareVersion(
        collector: FlowCollector<Any>,
        updateContext: UpdateContext,
        expectedVersion: String
    ) {
        collector.emit(VerifyingVersion)

        val modeSwitch = updateContext.prepare()
            .andThen(updateContext.switchMode(DeviceMode.ROOT))
        val systemCommands = updateContext.systemCommands
        val channel = systemCommands.channel
        val versionSent = channel.sender.send(GetVersionCommand())
        val receiver = channel.receiver
        val version = systemCommands.errorHandler.withResponseTimeout(
            versionSent.andThen(Single.defer<VersionResponse> { receiver.awaitResponse() })
        ).map { it.version }

        // The reported version must equal expectedVersion exactly as a string. Any difference
        // fails with IllegalStateException, which await throws to the caller.
        modeSwitch.andThen(version)
            .flatMapCompletable { deviceVersion ->
                if (deviceVersion == expectedVersion) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Unexpected firmware version: $deviceVersion"))
                }
            }
            .await()
    }
}
