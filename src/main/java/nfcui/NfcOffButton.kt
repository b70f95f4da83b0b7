package nfcui

import nfc.NfcAdapterWrapper

/**
 * The NFC-off screen's button: it is needed while NFC is off.
 */
class NfcOffButton(val nfcAdapter: NfcAdapterWrapper) {
    val isNeeded: Boolean
        get() = !nfcAdapter.isEnabled
}
