package com.renrania.feature.login.screens.qrscanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the QR scanner hands back: the scanned text, or the error that stopped the scan. */
@Parcelize
data class QrScannerResult(val content: String?, val error: String?) : Parcelable
