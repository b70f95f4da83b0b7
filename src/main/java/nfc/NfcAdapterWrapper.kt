package nfc

import android.nfc.NfcAdapter

/**
 * The device's NFC adapter, null on a device without NFC.
 */
class NfcAdapterWrapper(val adapter: NfcAdapter?)
