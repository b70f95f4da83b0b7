package qranalysis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Turns the camera frames that [qrCodeDetector] decodes into a flow of QR texts; detection runs on
 * [dispatcher].
 */
class QrCodeAnalyzer(
    val qrCodeDetector: Any?,
    val dispatcher: Any?,
) {
    private val decodedTexts = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val qrCodeTextFlow: Flow<String> = decodedTexts.asSharedFlow()

    /** Hands on a text decoded from a frame; it is dropped when no one collects. */
    fun onQrCodeDecoded(text: String) {
        // tryEmit never suspends. With no collector the text is lost, and when 16 texts are
        // already buffered it is dropped.
        decodedTexts.tryEmit(text)
    }
}
