/*
 * Gathers the mapper, downloader, uploader, device repository, token source and device id in one
 * holder; the sync and upload processors are aliases of this class.
 */
package processors

import device.DeviceRepository
import downloaders.Downloader
import mapping.EventMapper
import tokens.TokenSource
import uploaders.Uploader

class SessionEventProcessor(
    val mapper: EventMapper,
    val downloader: Downloader,
    val uploader: Uploader,
    val deviceRepository: DeviceRepository,
    val tokenSource: TokenSource,
    val deviceId: String,
)
