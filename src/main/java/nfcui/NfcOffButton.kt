package nfcui

import nfc.NfcAdapterWrapper

/**
 * The NFC-off screen's button, which turns on the adapter it holds.
 */
class NfcOffButton(val nfcAdapter: NfcAdapterWrapper)
