package qrdetection

/** Decodes QR codes from camera frames; [format] is the barcode format it looks for. */
class QrCodeDetector(val format: Int)
