/*
 * Ties QR collection to the fragment's view lifecycle, running QrScanAnalyzerCollector through
 * repeatOnLifecycle with RESUMED.
 */
package app.login.qrscanner

import androidx.lifecycle.Lifecycle
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import helpers.FlowHelpers

internal class QrScanLifecycleLauncher(
    private val fragment: QrScannerFragment
) {
    suspend fun run() {
        // The view lifecycle owner is used, so collection follows the view.
        fragment.viewLifecycleOwner.run {
            FlowHelpers.repeatOnLifecycle(lifecycle, Lifecycle.State.RESUMED) {
                QrScanAnalyzerCollector(fragment).run()
            }
        }
    }
}
