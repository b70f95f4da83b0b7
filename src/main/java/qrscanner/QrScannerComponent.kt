package qrscanner

/** The fragment component as the QR scanner screen sees it. */
interface QrScannerComponent
