package com.renrania.feature.login.screens.qrscanner

import app.fragments.InjectableFragment
import lifecyclesupport.CameraHelper
import qranalysis.QrCodeAnalyzer

/**
 * The login screen that scans a QR code with the camera and hands its text back.
 */
class QrScannerFragment : InjectableFragment(0, 21) {
    lateinit var cameraHelper: CameraHelper
    lateinit var qrCodeAnalyzer: QrCodeAnalyzer
}
