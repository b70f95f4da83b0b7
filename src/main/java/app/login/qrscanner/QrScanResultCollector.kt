/*
 * Finishes the scanner screen with a QrScannerResult carrying the scanned text, using the
 * fragment's navigation controller.
 */
package app.login.qrscanner

import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import com.renrania.feature.login.screens.qrscanner.QrScannerResult
import helpers.FlowHelpers
import navigation.CoroutineLaunchers

internal class QrScanResultCollector(
    private val text: String,
    private val fragment: QrScannerFragment
) {
    fun collect() {
        // Empty texts are ignored, so the screen stays open until a non-empty code arrives.
        if(text.isNotEmpty()) {
            CoroutineLaunchers.finishWithResult(
                FlowHelpers.findNavController(fragment),
                fragment,
                QrScannerResult(text, null)
            )
        }
    }
}
