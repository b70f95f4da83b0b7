package com.renrania.feature.login.screens.qrscanner

import android.os.Bundle
import android.view.View
import app.fragments.InjectableFragment
import app.login.qrscanner.QrScanLifecycleLauncher
import app.login.qrscanner.QrScannerBindFunction
import com.renrania.id.R
import kotlinx.coroutines.launch
import lifecyclesupport.CameraHelper
import qranalysis.QrCodeAnalyzer
import x.r_2

/**
 * The login screen that scans a QR code with the camera and hands its text back.
 */
class QrScannerFragment : InjectableFragment(R.layout.fragment_qr_scanner, 21) {
    lateinit var cameraHelper: CameraHelper
    lateinit var qrCodeAnalyzer: QrCodeAnalyzer

    /**
     * Binds the views first, then starts the scan tied to viewLifecycleOwner, not the fragment, so
     * the scan follows the view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        QrScannerBindFunction(view)
        r_2.r(viewLifecycleOwner).launch { QrScanLifecycleLauncher(this@QrScannerFragment).run() }
    }
}
