package com.renrania.feature.login.screens.qrscanner

import logging.Logger
import kotlin.coroutines.Continuation

/** Logs each QR text that the scanner decodes, before it is checked. */
class QrCodeFlowAction(
    private val fragment: QrScannerFragment,
    completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        // Only the length is logged, never the decoded text itself.
        Logger.log("QR code decoded on ${fragment.javaClass.simpleName}: ${text.length} characters")
    }
}
