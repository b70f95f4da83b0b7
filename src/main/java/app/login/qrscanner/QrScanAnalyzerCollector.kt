/*
 * Connects the fragment's QR analyzer to navigation by wrapping its text flow, mapping each text
 * through QrScanResultCollector, and collecting the resulting flow. run suspends for as long as
 * that collection lasts, so the caller controls how long scanning stays active.
 */
package app.login.qrscanner

import kotlinx.coroutines.channels.BufferOverflow
import com.renrania.feature.login.screens.qrscanner.QrCodeFlowAction
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import flowinternal.LatestTransformFlow
import flows.ActionFlow
import helpers.FlowHelpers
import kotlin.coroutines.EmptyCoroutineContext
import transforms.MapLatestTransform

internal class QrScanAnalyzerCollector(
    private val fragment: QrScannerFragment
) {
    // Collects the analyzer's QR texts, handing each one to QrScanResultCollector.
    suspend fun run() {
        val analyzer = fragment.qrCodeAnalyzer
        val textFlow = ActionFlow(analyzer.qrCodeTextFlow, QrCodeFlowAction(fragment, null))
        val onText: suspend (String) -> Unit = { text -> QrScanResultCollector(text, fragment).collect() }
        val latestFlow = LatestTransformFlow(
            MapLatestTransform(onText, null),
            textFlow,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND
        )
        // Nothing upstream runs until this collection starts; run suspends here while texts keep
        // arriving.
        FlowHelpers.collectFlow(FlowHelpers.bufferFlow(latestFlow, 0, BufferOverflow.SUSPEND))
    }
}
