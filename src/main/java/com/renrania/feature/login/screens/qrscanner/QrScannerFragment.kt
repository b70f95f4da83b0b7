package com.renrania.feature.login.screens.qrscanner

import androidx.fragment.app.Fragment
import qranalysis.QrCodeAnalyzer

/**
 * The login screen that scans a QR code with the camera and hands its text back.
 */
class QrScannerFragment : Fragment() {
    lateinit var qrCodeAnalyzer: QrCodeAnalyzer
}
